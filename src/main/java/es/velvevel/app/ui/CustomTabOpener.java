/*
 * Opens web links in a custom tab styled with the app's primary colour, a back-arrow close icon
 * and slide animations. The constructor decodes the arrow drawable once on the io scheduler,
 * observes it on a Scheduler resolved from the Kodein component through a Lazy, and feeds the
 * result into an AsyncSubject. Each loadUrl subscribes to that subject, so a tab waits until the
 * bitmap exists and later calls reuse the same bitmap instead of decoding again. Whether a URL is
 * handled here is left to the activity's mayLaunch.
 */
package es.velvevel.app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.github.salomonbrys.kodein.Kodein;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import es.velvevel.app.R;
import es.velvevel.app.extensions.ResourceUtils;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.util.customtabs.CustomTabsActivity;
import es.velvevel.app.util.customtabs.CustomTabsBuilderExtensionsKt;

import java.util.concurrent.Callable;

import rx.Scheduler;
import rx.Single;
import rx.schedulers.Schedulers;

public class CustomTabOpener implements BrowserNavigator
{
    private final CustomTabsActivity activity;

    /**
     * Holds the UI Scheduler. Its first getValue runs the Function0 below, which resolves the
     * Scheduler from getKodein() with CustomTabSchedulerKey; later reads return that same
     * instance.
     */
    private final Lazy uiScheduler;

    /**
     * An AsyncSubject emits only after it completes, and then replays its single last value to
     * every later subscriber, so any number of loadUrl calls share one decode.
     */
    private final rx.subjects.AsyncSubject<Bitmap> bitmapSubject;

    public CustomTabOpener(CustomTabsActivity activity)
    {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;

        uiScheduler = LazyKt.lazy(
                new Function0() {
                    public final Scheduler provide() {
                        return (Scheduler) CustomTabOpener.this
                                .getKodein()
                                .Instance(new CustomTabSchedulerKey(), null);
                    }

                    @Override public Object invoke()
                    { return provide(); }
                }
        );
        bitmapSubject = rx.subjects.AsyncSubject.create();

        // Decoding is a blocking resource read, so it runs on Schedulers.io() rather than on the
        // thread that builds the opener.
        Single.fromCallable(
                new Callable<Bitmap>() {
                    public final Bitmap decodeArrow()
                    {
                        return BitmapFactory.decodeResource(
                                CustomTabOpener.this.activity.getResources(),
                                R.drawable.ic_arrow_back);
                    }

                    @Override public Bitmap call() { return decodeArrow(); }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(getUiScheduler())
                .subscribe(bitmapSubject);
    }

    private Scheduler getUiScheduler() {
        return (Scheduler) uiScheduler.getValue();
    }

    @Override public final boolean shouldOverrideUrl(String url)
    {
        Intrinsics.checkNotNullParameter(url, "url");
        return activity.mayLaunch(url);
    }

    @Override public final void loadUrl(final String url)
    {
        Intrinsics.checkNotNullParameter(url, "url");
        // Each call adds a new subscriber. Before the decode completes, the tab opens once the
        // bitmap arrives; after it completes, the stored bitmap is delivered as soon as the
        // subscriber is added.
        bitmapSubject.subscribe(
                new rx.functions.Action1() {
                    public final void openTab(final Bitmap bitmap)
                    {
                        activity.openUrl(url,
                                new Function1() {
                                    @Override public Object invoke(Object value)
                                    {
                                        configure((android.support.customtabs.CustomTabsIntent.Builder) value);
                                        return Unit.INSTANCE;
                                    }

                                    public final void configure(android.support.customtabs.CustomTabsIntent.Builder it)
                                    {
                                        Intrinsics.checkNotNullParameter(it, "it");
                                        // Each builder call returns the same Builder, so all five
                                        // settings are applied before build(); the built intent
                                        // and the activity then go to applyPreferredBrowser.
                                        CustomTabsBuilderExtensionsKt.applyPreferredBrowser(
                                                it.setToolbarColor(ResourceUtils.getColorCompat(activity,
                                                        R.color.primary))
                                                        .setShowTitle(true)
                                                        .setCloseButtonIcon(bitmap) // back arrow
                                                        .setStartAnimations(activity, R.anim.slide_in_right,
                                                                R.anim.slide_out_left)
                                                        .setExitAnimations(activity, R.anim.slide_in_left,
                                                                R.anim.slide_out_right)
                                                        .build(), activity);
                                    }
                                });
                    }

                    @Override public void call(Object value) { openTab((Bitmap) value); }
                });
    }

    /**
     * The component comes from passing this opener to CoreNavigatorAdapter.toCoreNavigator, and
     * the UI Scheduler lookup depends on it.
     */
    @Override public Kodein getKodein()
    {
        return BrowserNavigator.CoreNavigatorAdapter.toCoreNavigator(this);
    }

    protected final CustomTabsActivity getActivity()
    {
        return activity;
    }
}
