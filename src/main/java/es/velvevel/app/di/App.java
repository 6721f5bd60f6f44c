package es.velvevel.app.di;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.github.a.a.n;
import com.github.salomonbrys.kodein.android.androidActivityScope;
import com.github.salomonbrys.kodein.conf.ConfigurableKodein;

import es.velvevel.app.alerts.NotificationSettings;
import es.velvevel.app.cache.CacheRegistry;
import es.velvevel.app.ui.UiModules;

/**
 * The application: fills the global Kodein with the app's modules before anything reads it, then
 * starts the image pipeline and the push service.
 */
public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        com.github.a.a.d_2 kodein = com.github.a.a.c.b_2.a(com.github.a.a.d_2.a_5);
        ConfigurableKodein global = (ConfigurableKodein) kodein.kodein();
        // A new start replaces whatever an earlier one put in the global Kodein.
        global.setMutable(true);
        global.clear();
        global.addImport(AppModule.createConfiguration(this).module(), false);
        global.addImport(CacheRegistry.getPageCache().module(), false);
        global.addImport(UiModules.getUiModule().module(), false);
        registerActivityLifecycleCallbacks(androidActivityScope.lifecycleManager.INSTANCE);

        Fresco.initialize(this, (ImagePipelineConfig) kodein.a((n) new ImagePipelineTokenA(), null));
        ((NotificationSettings) kodein.a((n) new NotificationSettingsToken(), null)).clearAlerts();
    }
}
