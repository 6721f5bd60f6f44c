package es.velvevel.app.mvp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.github.a.a.n;

import rx.Scheduler;

/**
 * The single INSTANCE is what BasePresenter hands over when building uiSchedulerLazy.
 */
final class UiSchedulerProvider extends Lambda implements Function0 {
    public static final UiSchedulerProvider INSTANCE = new UiSchedulerProvider();

    UiSchedulerProvider() {
        super(0);
    }

    public final Scheduler createUiScheduler() {
        return (Scheduler) ((com.github.a.a.f) com.github.a.a.c.b_2.a(com.github.a.a.d_2.a_5)).k_().a((n) (new UiSchedulerType()), null);
    }

    /**
     * Only delegates to createUiScheduler.
     */
    @Override
    public Object invoke() {
        return this.createUiScheduler();
    }
}
