/*
 * Base for presenters that hold one view and a set of Rx subscriptions for its lifetime. setView
 * attaches the view, and applyAsync runs work on the io scheduler and delivers it on a UI
 * scheduler resolved once from the global Kodein container. Subscriptions are collected for later
 * cancellation, and unbind cancels them and drops the view. getView throws until a non-null view
 * is set, and again after unbind.
 */
package es.velvevel.app.mvp;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.schedulers.Schedulers;

public abstract class BasePresenter<V> implements ViewLifecycle<V> {
    private V view;
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    /**
     * Resolved on the first getUiScheduler call, so a Scheduler must already be bound in the
     * global Kodein container when any applyAsync runs.
     */
    private final Lazy uiSchedulerLazy =
            LazyKt.lazy(UiSchedulerProvider.INSTANCE);

    protected final Completable applyAsync(Completable completable) {
        // subscribeOn moves the upstream work to the io pool, while observeOn hands results to the
        // UI scheduler.
        Completable scheduled = completable.subscribeOn(Schedulers.io()).observeOn(getUiScheduler());
        Intrinsics.checkNotNullExpressionValue(scheduled, "subscribeOn(Schedulers.i…)).observeOn(uiScheduler)");
        return scheduled;
    }

    protected final <T> Single<T> applyAsync(Single<T> single) {
        Single<T> scheduled = single.subscribeOn(Schedulers.io()).observeOn(getUiScheduler());
        Intrinsics.checkNotNullExpressionValue(scheduled, "subscribeOn(Schedulers.i…)).observeOn(uiScheduler)");
        return scheduled;
    }

    protected final <T> Observable<T> applyAsync(Observable<T> observable) {
        Observable<T> scheduled = observable.subscribeOn(Schedulers.io()).observeOn(getUiScheduler());
        Intrinsics.checkNotNullExpressionValue(scheduled, "subscribeOn(Schedulers.i…)).observeOn(uiScheduler)");
        return scheduled;
    }

    @Override
    public void unbind() {
        // Clearing unsubscribes every tracked subscription but keeps the composite usable, so the
        // presenter can be bound again.
        this.clearSubscriptions();
        this.view = null;
    }

    public void setView(V view) {
        this.view = view;
    }

    protected final void addSubscription(Subscription subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        this.subscriptions.add(subscription);
    }

    protected final void trackSubscription(Subscription subscription) {
        this.addSubscription(subscription);
    }

    protected final Scheduler getUiScheduler() {
        return (Scheduler) this.uiSchedulerLazy.getValue();
    }

    public V getView() {
        V it = view;
        if (it == null) {
            throw new IllegalStateException("bindView was not called.");
        } else {
            return it;
        }
    }

    protected final void clearSubscriptions() {
        this.subscriptions.clear();
    }
}
