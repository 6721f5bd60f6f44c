package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.ui.home.evaluation.SectionsRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a fresh SectionsRepository on every call; the receiver is otherwise unused.
 */
final class UiModuleBindings$SectionsRepositoryFactory extends Lambda<SectionsRepository>
        implements Function1<NoArgBindingKodein, SectionsRepository> {
    public static final UiModuleBindings$SectionsRepositoryFactory INSTANCE = new UiModuleBindings$SectionsRepositoryFactory();

    UiModuleBindings$SectionsRepositoryFactory() {
        super(1);
    }

    @Override
    public final SectionsRepository invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        return new SectionsRepository();
    }
}
