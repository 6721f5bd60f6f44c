/*
 * Builds the Kodein module that wires the app's dependencies: tagged constants, instances created
 * up front, singletons created on first use and one factory. The builder function passed to
 * Kodein.Module runs when a container imports the module, so every InstanceBinding value is
 * created at that moment, while each SingletonBinding function runs only on first retrieval and
 * its result is then reused. Several creation functions fetch other bindings by type and tag.
 * NotificationHandler pulls in the settings store, the HomeLauncher and the alert table, and
 * NetworkClient and the image pipeline share one OkHttpClient. createCache and newCache wrap each
 * SQLite-backed source in a CachedRxTable for the table providers.
 */
package es.velvevel.app.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.bindings.FactoryBinding;
import com.github.salomonbrys.kodein.bindings.InstanceBinding;
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;
import com.github.salomonbrys.kodein.bindings.SingletonBinding;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.Collection;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import es.velvevel.app.data3.AssetDataRepository;
import es.velvevel.app.cache2.DatabaseHelper;
import es.velvevel.app.data.Settings;
import es.velvevel.app.data.NetworkClient;
import es.velvevel.app.data.ResponseMapper;
import es.velvevel.app.alerts.Refreshable;
import es.velvevel.app.data2.ConnectivityReceiver;
import es.velvevel.app.data2.NotificationHandler;
import es.velvevel.app.ui.HomeLauncher;

/**
 * A module that binds the dependencies of the application.
 */
public final class AppModule {

    /**
     * Raw-typed entry point for the package's table providers, which pass their own data source
     * classes. It delegates to the generic newCache, so every call yields a new, unchecked table.
     */
    public static com.database.library.rxtables.rx.CachedRxTable createCache(com.database.library.rxtables.data.DataSource source) {
        return newCache(source);
    }

    /**
     * @return A module with all the bindings of the application.
     */
    public static Kodein.Module createConfiguration(final App app) {
        // The false argument is Kodein's allowSilentOverride flag, so a binding here that replaces
        // an existing one must be marked as an override.
        return new Kodein.Module(false, new Function1<Kodein.Builder, Unit>() {
            @Override
            public Unit invoke(Kodein.Builder builder) {
                // Each constant is keyed by its token's type plus the tag string, and a lookup
                // must use both. For example, LOGS_ENABLED is read back with LogsEnabledToken and
                // the LOGS_ENABLED tag.
                builder.constant("DEVELOPMENT", null).With(new DevelopmentFlagToken(), false);
                // With this bound to false, the image pipeline binding adds no request logging
                // listener.
                builder.constant("LOGS_ENABLED", null).With(new LogsFlagToken(), false);
                // NetworkClient reads this value with the EVALUA_ENDPOINT tag, so renaming the tag
                // here breaks that lookup.
                builder.constant("EVALUA_ENDPOINT", null)
                        .With(new EvaluaEndpointToken(), "https://service.example/apps-api/");

                // InstanceBinding hands out this exact app object. The first token is the bound
                // type and the second is the instance's own type.
                builder.Bind(new AppToken(), null, null)
                        .with(new InstanceBinding<>(new AppInstanceToken(), app));
                // The main-thread scheduler is obtained once, when the module runs, and every
                // consumer shares it.
                builder.Bind(new SchedulerToken(), null, null)
                        .with(new InstanceBinding<>(new SchedulerInstanceToken(), rx.android.schedulers.AndroidSchedulers.mainThread()));
                // LeakCanary.install runs as soon as the module's builder executes, not on first
                // retrieval, and the cast requires app to be an Application.
                builder.Bind(new RefWatcherToken(), null, null)
                        .with(new InstanceBinding<>(new RefWatcherInstanceToken(), com.squareup.leakcanary.LeakCanary.install((Application) app)));
                // HomeLauncher is created eagerly here and is what untagged Refreshable lookups,
                // such as NotificationHandler's, receive.
                builder.Bind(new RefreshableBindToken(), null, null)
                        .with(new InstanceBinding<>(new HomeLauncherToken(), new HomeLauncher(app)));

                // The handler is bound under the NotificationSettings type and built once on first
                // request. At that moment the Settings, Refreshable and alert table bindings must
                // all resolve.
                builder.Bind(new NotificationSettingsToken(), null, null).with(new SingletonBinding<>(new NotificationHandlerToken(),
                        new Function1<NoArgBindingKodein, NotificationHandler>() {
                            @Override
                            public NotificationHandler invoke(NoArgBindingKodein kodein) {
                                // Arguments follow NotificationHandler's constructor order.
                                // Settings and Refreshable are fetched with no tag, and the alert
                                // cache is fetched through AlertsTableToken.
                                return new NotificationHandler(
                                        app,
                                        (Settings) kodein.getKodein().Instance(new SettingsToken(), null),
                                        (Refreshable) kodein.getKodein().Instance(new RefreshableToken(), null),
                                        (com.database.library.rxtables.rx.RxTable) kodein.getKodein().Instance(new AlertsTableToken(), null)
                                );
                            }
                        }
                ));

                // Built once on first request and exposed under the Switchable type.
                builder.Bind(new SwitchableToken(), null, null).with(new SingletonBinding<>(new ConnectivityReceiverToken(),
                        new Function1<NoArgBindingKodein, ConnectivityReceiver>() {
                            @Override
                            public ConnectivityReceiver invoke(NoArgBindingKodein kodein) {
                                return new ConnectivityReceiver(app);
                            }
                        }
                ));

                // The single DatabaseHelper is exposed as SQLiteOpenHelper. Each of the four table
                // providers fetches SQLiteOpenHelper through its own helper token, and every such
                // lookup resolves to this binding by type.
                builder.Bind(new SQLiteHelperToken(), null, null).with(new SingletonBinding<>(new DatabaseHelperToken(),
                        new Function1<NoArgBindingKodein, DatabaseHelper>() {
                            @Override
                            public DatabaseHelper invoke(NoArgBindingKodein kodein) {
                                return new DatabaseHelper(app);
                            }
                        }
                ));

                // Each table is a singleton bound under its RxTable type, while its provider
                // builds a CachedRxTable over a cache class using the shared database helper.
                builder.Bind(new ArticlesTableBindToken(), null, null)
                        .with(new SingletonBinding<>(new ArticleCacheToken(), ArticleCacheProvider.INSTANCE));
                builder.Bind(new MediaTableBindToken(), null, null)
                        .with(new SingletonBinding<>(new MediaCacheToken(), MediaCacheProvider.INSTANCE));
                // NotificationHandler's untagged RxTable<Alert, String> lookup through
                // AlertsTableToken lands on this binding.
                builder.Bind(new AlertsTableBindToken(), null, null)
                        .with(new SingletonBinding<>(new AlertStringCacheToken(), AlertCacheProvider.INSTANCE));
                builder.Bind(new EvaluasTableBindToken(), null, null)
                        .with(new SingletonBinding<>(new StringCacheToken(), StringCacheProvider.INSTANCE));

                // One OkHttpClient serves the network client and the image pipeline.
                builder.Bind(new OkHttpClientToken(), null, null).with(new SingletonBinding<>(new OkHttpClientToken(),
                        new Function1<NoArgBindingKodein, OkHttpClient>() {
                            @Override
                            public OkHttpClient invoke(NoArgBindingKodein kodein) {
                                // The client is built with OkHttp's defaults, so any setting added
                                // here affects both API calls and image downloads.
                                return new OkHttpClient();
                            }
                        }
                ));

                // Built once on first request from app, the shared OkHttpClient and the endpoint
                // string, in that constructor order.
                builder.Bind(new NetworkApiToken(), null, null).with(new SingletonBinding<>(new NetworkClientToken(),
                        new Function1<NoArgBindingKodein, NetworkClient>() {
                            @Override
                            public NetworkClient invoke(NoArgBindingKodein kodein) {
                                // The EVALÚA address is the constant bound under EVALUA_ENDPOINT.
                                return new NetworkClient(app,
                                        (OkHttpClient) kodein.getKodein().Instance(new OkHttpClientToken(), null),
                                        (String) kodein.getKodein().Instance(new EvaluaEndpointToken(), "EVALUA_ENDPOINT"));
                            }
                        }
                ));

                // Built lazily once. The OkHttp backend routes image downloads through the shared
                // client.
                builder.Bind(new ImagePipelineBindToken(), null, null).with(new SingletonBinding<>(new ImagePipelineToken(),
                        new Function1<NoArgBindingKodein, com.facebook.imagepipeline.core.ImagePipelineConfig>() {
                            @Override
                            public com.facebook.imagepipeline.core.ImagePipelineConfig invoke(NoArgBindingKodein kodein) {
                                // Memory cache limits: 75 MiB, 100 entries, 5 MiB, 10 entries, 5 MiB.
                                final MemoryCacheParams memoryCacheParams = new MemoryCacheParams(78643200, 100, 5242880, 10, 5242880);

                                // Read with LogsEnabledToken's Boolean type and the LOGS_ENABLED
                                // tag, which matches the constant bound at the top of the module.
                                final boolean logsEnabled = (Boolean) kodein.getKodein()
                                        .Instance(new LogsEnabledToken(), "LOGS_ENABLED");
                                android.support.v4.util.ArraySet<com.facebook.imagepipeline.listener.RequestListener> listeners = new android.support.v4.util.ArraySet<>();
                                // LOGS_ENABLED is bound to false, so this branch is skipped and
                                // setRequestListeners receives an empty set.
                                if (logsEnabled) {
                                    ((Collection) listeners).add(new com.facebook.imagepipeline.listener.RequestLoggingListener());
                                }

                                // Downsampling lets images be decoded at a reduced size. Resize
                                // and rotate also applies to network images, progressive JPEGs use
                                // the simple config, and the bitmap memory cache takes its limits
                                // from the supplier.
                                return com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory.newBuilder(app,
                                                (OkHttpClient) kodein.getKodein().Instance(new OkHttpClientToken(), null))
                                        .setRequestListeners((Set) listeners)
                                        .setProgressiveJpegConfig(new com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig())
                                        .setDownsampleEnabled(true)
                                        .setResizeAndRotateEnabledForNetwork(true)
                                        .setBitmapMemoryCacheParamsSupplier(new MemoryCacheParamsSupplier(memoryCacheParams))
                                        .build();
                            }
                        }
                ));

                // There are two parser bindings. This one builds a HtmlTextParser from fixed
                // arguments, and the next passes an Html.ImageGetter into it.
                builder.Bind(new HtmlParserBindToken(), null, null)
                        .with(new SingletonBinding<>(new EmptyProviderToken(), EmptyProvider.INSTANCE));
                // This is a factory binding: each retrieval passes an Html.ImageGetter and gets a
                // new parser, and nothing is cached.
                builder.Bind(new HtmlParserFactoryBindToken(), null, null)
                        .with(new FactoryBinding<>(new ImageGetterToken(), new ImageGetterProviderToken(), ImageGetterProvider.INSTANCE));

                // The repository is created once and exposed as AppResources. It needs a
                // ResponseMapper that resolves with no tag when it is first requested.
                builder.Bind(new AppResourcesToken(), null, null).with(new SingletonBinding<>(new AssetDataRepositoryToken(),
                        new Function1<NoArgBindingKodein, AssetDataRepository>() {
                            @Override
                            public AssetDataRepository invoke(NoArgBindingKodein kodein) {
                                return new AssetDataRepository(app,
                                        (ResponseMapper) kodein.getKodein().Instance(new ResponseMapperToken(), null));
                            }
                        }
                ));

                // PreferencesStoreProvider fetches this default preferences instance by its
                // SharedPreferences type to back the Settings store.
                builder.Bind(new SharedPreferencesBindToken(), null, null).with(new SingletonBinding<>(new DefaultSharedPreferencesToken(),
                        new Function1<NoArgBindingKodein, SharedPreferences>() {
                            @Override
                            public SharedPreferences invoke(NoArgBindingKodein kodein) {
                                return PreferenceManager.getDefaultSharedPreferences(app);
                            }
                        }
                ));

                // SettingsStore wraps the SharedPreferences found through SharedPreferencesToken.
                builder.Bind(new SettingsBindToken(), null, null)
                        .with(new SingletonBinding<>(new PreferencesStoreToken(), PreferencesStoreProvider.INSTANCE));

                builder.Bind(new AnalyticsTrackerBindToken(), null, null).with(new SingletonBinding<>(new AnalyticsTrackerToken(),
                        new Function1<NoArgBindingKodein, Tracker>() {
                            @Override
                            public Tracker invoke(NoArgBindingKodein kodein) {
                                // GoogleAnalytics.getInstance returns the shared analytics object
                                // for this context.
                                GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(app);
                                // With dry run off, hits sent through this tracker are dispatched
                                // rather than discarded.
                                googleAnalytics.setDryRun(false);
                                // The tracking id comes from the analytics_id string resource, not
                                // from code.
                                Tracker tracker = googleAnalytics.newTracker(app.getString(es.velvevel.app.R.string.analytics_id));
                                // Hits from this tracker therefore carry no advertising id.
                                tracker.enableAdvertisingIdCollection(false);
                                return tracker;
                            }
                        }
                ));
                // The builder lambda must return Unit, and all bindings above are registered by
                // the time it does.
                return Unit.INSTANCE;
            }
        });
    }

    /* Wraps a data source into a cache. */
    private static <Data, ID> com.database.library.rxtables.rx.CachedRxTable<Data, ID> newCache(com.database.library.rxtables.data.DataSource<Data, ID> source) {
        // Creates a fresh CachedRxTable over the source on each call, with Data and ID taken from
        // the source's type.
        return new com.database.library.rxtables.rx.CachedRxTable<>(source);
    }

}
