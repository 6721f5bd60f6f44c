package es.velvevel.app.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.github.a.a.b.j;
import com.github.a.a.b.o;
import com.github.a.a.n;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.Collection;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import es.velvevel.app.data3.AssetDataRepository;
import es.velvevel.app.cache2.DatabaseHelper;
import es.velvevel.app.data.IndexKey;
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
     * The cache providers in this package reach newCache through here, because newCache is
     * private.
     */
    public static com.database.library.rxtables.rx.CachedRxTable createCache(com.database.library.rxtables.data.DataSource source) {
        return newCache(source);
    }

    /**
     * @return A module with all the bindings of the application.
     */
    public static com.github.a.a.d_2.g createConfiguration(final App app) {
        // Every function below closes over app, so all bindings from this configuration use the
        // one App passed in.
        return new com.github.a.a.d_2.g(false, new Function1<com.github.a.a.d_2.b_2, Unit>() {
            @Override
            public Unit invoke(com.github.a.a.d_2.b_2 builder) {
                // Constant flags and the endpoint are bound under these strings. A lookup must
                // repeat the exact string, as the image pipeline does with LOGS_ENABLED.
                com.github.a.a.d_2.b_2.a(builder, "DEVELOPMENT", null, 2, null).a((n) new DevelopmentFlagToken(), false);
                com.github.a.a.d_2.b_2.a(builder, "LOGS_ENABLED", null, 2, null).a((n) new LogsFlagToken(), false);
                com.github.a.a.d_2.b_2.a(builder, "EVALUA_ENDPOINT", null, 2, null)
                        .a((n) new EvaluaEndpointToken(), "https://service.example/apps-api/");

                // The next four bindings hold an object built while this block runs. The bindings
                // after them hand over a function of the resolver instead.
                builder.a((n) new AppToken(), null, (Boolean) null)
                        .a((com.github.a.a.b.e) new com.github.a.a.b.h<>((n) new AppTokenB(), app));
                builder.a((n) new SchedulerToken(), null, (Boolean) null)
                        .a((com.github.a.a.b.e) new com.github.a.a.b.h<>((n) new SchedulerTokenB(), rx.android.schedulers.AndroidSchedulers.mainThread()));
                // The cast requires App to be an Application. The watcher is built from the same
                // app instance.
                builder.a((n) new RefWatcherToken(), null, (Boolean) null)
                        .a((com.github.a.a.b.e) new com.github.a.a.b.h<>((n) new RefWatcherTokenB(), com.squareup.leakcanary.LeakCanary.install((Application) app)));
                // The HomeLauncher is constructed once, here, and is the object this Refreshable
                // binding holds.
                builder.a((n) new RefreshableTokenB(), null, (Boolean) null)
                        .a((com.github.a.a.b.e) new com.github.a.a.b.h<>((n) new HomeLauncherToken(), new HomeLauncher(app)));

                builder.a((n) new NotificationSettingsToken(), null, (Boolean) null).a((com.github.a.a.b.e) new o<>((n) new NotificationHandlerToken(),
                        new Function1<j, NotificationHandler>() {
                            @Override
                            public NotificationHandler invoke(j kodein) {
                                // Arguments follow NotificationHandler's constructor order.
                                // IndexKey and Refreshable are fetched with no tag, and the alert
                                // cache is fetched through AlertStringBTokenB.
                                return new NotificationHandler(
                                        app,
                                        (IndexKey) ((com.github.a.a.f) kodein).k_().a((n) new IndexKeyToken(), null),
                                        (Refreshable) ((com.github.a.a.f) kodein).k_().a((n) new RefreshableToken(), null),
                                        (com.database.library.rxtables.rx.RxTable) ((com.github.a.a.f) kodein).k_().a((n) new AlertStringBTokenB(), null)
                                );
                            }
                        }
                ));

                builder.a((n) new SwitchableToken(), null, (Boolean) null).a((com.github.a.a.b.e) new o<>((n) new ConnectivityReceiverToken(),
                        new Function1<j, ConnectivityReceiver>() {
                            @Override
                            public ConnectivityReceiver invoke(j kodein) {
                                // Each run of this function builds a new receiver on app.
                                return new ConnectivityReceiver(app);
                            }
                        }
                ));

                builder.a((n) new SQLiteHelperToken(), null, (Boolean) null).a((com.github.a.a.b.e) new o<>((n) new DataProviderToken(),
                        new Function1<j, DatabaseHelper>() {
                            @Override
                            public DatabaseHelper invoke(j kodein) {
                                // Each run of this function builds a new DatabaseHelper on app.
                                return new DatabaseHelper(app);
                            }
                        }
                ));

                // These four cache bindings share singleton providers. Each provider call wraps a
                // freshly built data source in a new cache.
                builder.a((n) new ArticleCacheTokenB(), null, (Boolean) null)
                        .a((com.github.a.a.b.e) new o<>((n) new ArticleCacheToken(), ArticleCacheProvider.INSTANCE));
                builder.a((n) new MediaCacheTokenB(), null, (Boolean) null)
                        .a((com.github.a.a.b.e) new o<>((n) new MediaCacheToken(), MediaCacheProvider.INSTANCE));
                builder.a((n) new AlertStringBToken(), null, (Boolean) null)
                        .a((com.github.a.a.b.e) new o<>((n) new AlertStringCacheToken(), AlertCacheProvider.INSTANCE));
                builder.a((n) new StringBToken(), null, (Boolean) null)
                        .a((com.github.a.a.b.e) new o<>((n) new StringCacheToken(), StringCacheProvider.INSTANCE));

                // One OkHttpClient serves the network client and the image pipeline.
                builder.a((n) new OkHttpClientToken(), null, (Boolean) null).a((com.github.a.a.b.e) new o<>((n) new OkHttpClientToken(),
                        new Function1<j, OkHttpClient>() {
                            @Override
                            public OkHttpClient invoke(j kodein) {
                                return new OkHttpClient();
                            }
                        }
                ));

                builder.a((n) new ListingHeaderToken(), null, (Boolean) null).a((com.github.a.a.b.e) new o<>((n) new NetworkClientToken(),
                        new Function1<j, NetworkClient>() {
                            @Override
                            public NetworkClient invoke(j kodein) {
                                // The EVALÚA address is the constant bound under EVALUA_ENDPOINT.
                                return new NetworkClient(app,
                                        (OkHttpClient) ((com.github.a.a.f) kodein).k_().a((n) new OkHttpClientToken(), null),
                                        (String) ((com.github.a.a.f) kodein).k_().a((n) new EvaluaEndpointToken(), "EVALUA_ENDPOINT"));
                            }
                        }
                ));

                builder.a((n) new ImagePipelineTokenB(), null, (Boolean) null).a((com.github.a.a.b.e) new o<>((n) new ImagePipelineTokenA(),
                        new Function1<j, com.facebook.imagepipeline.core.ImagePipelineConfig>() {
                            @Override
                            public com.facebook.imagepipeline.core.ImagePipelineConfig invoke(j kodein) {
                                // Memory cache limits: 75 MiB, 100 entries, 5 MiB, 10 entries, 5 MiB.
                                final MemoryCacheParams memoryCacheParams = new MemoryCacheParams(78643200, 100, 5242880, 10, 5242880);

                                // The result is unboxed into a primitive, so a null lookup throws
                                // NullPointerException. The tag repeats the string the flag is
                                // bound under at the top.
                                final boolean logsEnabled = (Boolean) ((com.github.a.a.f) kodein).k_()
                                        .a((n) new LogsEnabledToken(), "LOGS_ENABLED");
                                // The set stays empty unless logging is on. With the flag bound to
                                // false above, the pipeline gets no request listener.
                                android.support.v4.util.ArraySet<com.facebook.imagepipeline.listener.RequestListener> listeners = new android.support.v4.util.ArraySet<>();
                                if (logsEnabled) {
                                    ((Collection) listeners).add(new com.facebook.imagepipeline.listener.RequestLoggingListener());
                                }

                                // Images are fetched through the OkHttpClient resolved here.
                                return com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory.newBuilder(app,
                                                (OkHttpClient) ((com.github.a.a.f) kodein).k_().a((n) new OkHttpClientToken(), null))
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
                builder.a((n) new HtmlParserTokenA(), null, (Boolean) null)
                        .a((com.github.a.a.b.e) new o<>((n) new EmptyProviderToken(), EmptyProvider.INSTANCE));
                builder.a((n) new HtmlParserTokenB(), null, (Boolean) null)
                        .a((com.github.a.a.b.e) new com.github.a.a.b.g<>((n) new ImageGetterToken(), (n) new EmptyProviderTokenB(), ImageGetterProvider.INSTANCE));

                builder.a((n) new AppResourcesToken(), null, (Boolean) null).a((com.github.a.a.b.e) new o<>((n) new ProviderBToken(),
                        new Function1<j, AssetDataRepository>() {
                            @Override
                            public AssetDataRepository invoke(j kodein) {
                                // The ResponseMapper is fetched from the resolver, with no tag, on
                                // every run.
                                return new AssetDataRepository(app,
                                        (ResponseMapper) ((com.github.a.a.f) kodein).k_().a((n) new ResponseMapperToken(), null));
                            }
                        }
                ));

                builder.a((n) new PreferencesTokenC(), null, (Boolean) null).a((com.github.a.a.b.e) new o<>((n) new PreferencesTokenB(),
                        new Function1<j, SharedPreferences>() {
                            @Override
                            public SharedPreferences invoke(j kodein) {
                                // This is the default preferences file of app, which Android gives
                                // to every caller for the same context.
                                return PreferenceManager.getDefaultSharedPreferences(app);
                            }
                        }
                ));

                // SettingsStore wraps the SharedPreferences found through PreferencesTokenA.
                builder.a((n) new IndexKeyTokenB(), null, (Boolean) null)
                        .a((com.github.a.a.b.e) new o<>((n) new PreferencesStoreToken(), PreferencesStoreProvider.INSTANCE));

                builder.a((n) new AnalyticsTrackerTokenB(), null, (Boolean) null).a((com.github.a.a.b.e) new o<>((n) new AnalyticsTrackerToken(),
                        new Function1<j, Tracker>() {
                            @Override
                            public Tracker invoke(j kodein) {
                                GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(app);
                                googleAnalytics.setDryRun(false);
                                // The tracker id comes from the analytics_id string resource, so
                                // changing it needs no code edit.
                                Tracker tracker = googleAnalytics.newTracker(app.getString(es.velvevel.app.R.string.analytics_id));
                                tracker.enableAdvertisingIdCollection(false);
                                return tracker;
                            }
                        }
                ));
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    /* Wraps a data source into a cache. */
    private static <Data, ID> com.database.library.rxtables.rx.CachedRxTable<Data, ID> newCache(com.database.library.rxtables.data.DataSource<Data, ID> source) {
        // Each call makes a new cache around the given source. No cache is shared between calls.
        return new com.database.library.rxtables.rx.CachedRxTable<>(source);
    }

}
