/*
 * Rebuilds the global Kodein container on every application start, then resolves the image
 * pipeline config and the notification settings from it. The three imports must come before the
 * two Instance lookups, because those lookups resolve through the imported modules.
 */
package es.velvevel.app.di;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.conf.GlobalKt;
import com.github.salomonbrys.kodein.android.androidActivityScope;
import com.github.salomonbrys.kodein.conf.ConfigurableKodein;

import es.velvevel.app.alerts.NotificationSettings;
import es.velvevel.app.cache.ModuleRegistry;
import es.velvevel.app.ui.UiModules;

/**
 * The application: fills the global Kodein with the app's modules before anything reads it, then
 * starts the image pipeline and the push service.
 */
public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ConfigurableKodein kodein = GlobalKt.getGlobal(Kodein.Companion);
        // A new start replaces whatever an earlier one put in the global Kodein.
        kodein.setMutable(true);
        kodein.clear();
        // Each import passes false as the override flag, so a later module may not rebind a key
        // that an earlier import already bound.
        kodein.addImport(AppModule.createConfiguration(this), false);
        kodein.addImport(ModuleRegistry.getMainModule(), false);
        kodein.addImport(UiModules.getUiModule(), false);
        // Kodein's activity scope relies on these callbacks to follow each activity's lifecycle.
        registerActivityLifecycleCallbacks(androidActivityScope.lifecycleManager.INSTANCE);

        // Fresco is initialized before any activity exists, with the pipeline config taken from
        // the bound modules.
        Fresco.initialize(this, (ImagePipelineConfig) kodein.Instance(new ImagePipelineToken(), null));
        ((NotificationSettings) kodein.Instance(new NotificationSettingsToken(), null)).start();
    }
}
