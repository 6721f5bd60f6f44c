/*
 * Fills the main Kodein module by importing five other modules into its builder; ModuleRegistry
 * hands INSTANCE to the Kodein.Module for mainModule. invoke casts its argument to Kodein.Builder
 * and calls configureModules.
 */
package es.velvevel.app.cache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.salomonbrys.kodein.Kodein;

import es.velvevel.app.feed.presentation.ModuleFactory;
import es.velvevel.app.di.module.AppModule;
import es.velvevel.app.presenter.ReportModule;

final class MainModuleConfig extends Lambda implements Function1 {

    public static final MainModuleConfig INSTANCE = new MainModuleConfig();

    MainModuleConfig() {
        // One parameter, the builder.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        this.configureModules((Kodein.Builder) o);
        return Unit.INSTANCE;
    }

    // Pulls the other modules into this one, using the default override flag
    public final void configureModules(Kodein.Builder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");

        // Registers five modules in this order. dataModule and presentersModule come through
        // ModuleRegistry getters, so they reflect those fields at call time and are null before
        // initialisation.
        KodeinImportsKt.importModule(receiver, ModuleRegistry.getDataModule(), false);
        KodeinImportsKt.importModule(receiver, ModuleRegistry.getPresentersModule(), false);
        // The last three modules come from static getters in other packages and are read when this
        // runs.
        KodeinImportsKt.importModule(receiver, ModuleFactory.getModule(), false);
        KodeinImportsKt.importModule(receiver, AppModule.getDefaultModule(), false);
        // Each import passes false as allowOverride, so none of these modules may replace a
        // binding that another one has already made.
        KodeinImportsKt.importModule(receiver, ReportModule.getStore(), false);
    }
}
