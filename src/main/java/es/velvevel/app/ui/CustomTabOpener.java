package es.velvevel.app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import c.e.b.j;
import c.e.b.q;
import c.e.b.r;

import es.velvevel.app.R;
import es.velvevel.app.extensions.ResourceUtils;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.util.customtabs.CustomTabsActivity;
import es.velvevel.app.util.customtabs.CustomTabsBuilderExtensionsKt;

import java.util.concurrent.Callable;

import rx.Scheduler;
import rx.Single;
import rx.Observer;
import rx.schedulers.Schedulers;

/**
 * Opens URLs in a custom tab styled with the primary colour, slide animations and a back-arrow
 * bitmap.
 */
public class CustomTabOpener implements BrowserNavigator
{
    private final CustomTabsActivity activity;

    private final c.b_2 uiScheduler;

    private final rx.subjects.AsyncSubject<Bitmap> bitmapSubject;

    public CustomTabOpener(CustomTabsActivity activity)
    {
        j.b(activity, "activity");
        this.activity = activity;

        // The scheduler lookup in the scope runs inside provide(), not directly in this
        // constructor.
        uiScheduler = c.c_2.a(
                new c.e.a.a_2() {
                    public final Scheduler provide() {
                        return (Scheduler) CustomTabOpener.this
                                .k_()
                                .a(new CustomTabSchedulerKey(), null);
                    }

                    @Override public Object t_()
                    { return provide(); }
                }
        );
        // loadUrl opens the tab from a callback registered on this subject, which receives the
        // decoded arrow bitmap.
        bitmapSubject = rx.subjects.AsyncSubject.create();

        // Decoding runs on the io scheduler and the result arrives on the UI scheduler, keeping
        // resource decoding off the UI scheduler.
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
                .subscribe((Observer) bitmapSubject);
    }

    private Scheduler getUiScheduler() {
        c.b_2 scheduler = uiScheduler;
        c.g.e property = properties[0];
        return (Scheduler) scheduler.a();
    }

    @Override public final boolean shouldOverrideUrl(String url)
    {
        j.b(url, "url");
        // The answer comes entirely from the activity's mayLaunch for this url.
        return activity.mayLaunch(url);
    }

    @Override public final void loadUrl(final String url)
    {
        j.b(url, "url");
        // The url is captured for the later callback; the tab opens only once a bitmap has been
        // delivered to the subject.
        bitmapSubject.subscribe(
                new rx.functions.Action1() {
                    public final void openTab(final Bitmap bitmap)
                    {
                        activity.openUrl(url,
                                new c.e.a.b_2() {
                                    @Override public Object a(Object value)
                                    {
                                        configure((android.support.customtabs.CustomTabsIntent.Builder) value);
                                        return c.k.a;
                                    }

                                    public final void configure(android.support.customtabs.CustomTabsIntent.Builder it)
                                    {
                                        j.b(it, "it");
                                        // The built options pass through applyPreferredBrowser
                                        // together with the activity before the tab opens.
                                        CustomTabsBuilderExtensionsKt.applyPreferredBrowser(
                                                it.setToolbarColor(ResourceUtils.getColorCompat((Context) activity,
                                                        R.color.primary))
                                                        .setShowTitle(true)
                                                        .setCloseButtonIcon(bitmap) // back arrow
                                                        .setStartAnimations((Context) activity, R.anim.slide_in_right,
                                                                R.anim.slide_out_left)
                                                        .setExitAnimations((Context) activity, R.anim.slide_in_left,
                                                                R.anim.slide_out_right)
                                                        .build(), (Context) activity);
                                    }
                                });
                    }

                    @Override public void call(Object value) { openTab((Bitmap) value); }
                });
    }

    /**
     * The scope comes from CoreNavigatorAdapter, and uiScheduler looks its Scheduler up in it.
     */
    @Override public com.github.a.a.d_2 k_()
    {
        return BrowserNavigator.CoreNavigatorAdapter.toCoreNavigator(this);
    }

    protected final CustomTabsActivity getActivity()
    {
        return activity;
    }

    /**
     * Describes the uiScheduler property; getUiScheduler reads entry 0.
     */
    static final c.g.e[] properties = {(c.g.e) r.a(
            new q(r.a(CustomTabOpener.class), "uiScheduler",
                    "getUiScheduler()Lrx/Scheduler;"))};
}
