package es.velvevel.app.mvp;

import c.e.b.j;
import c.e.b.q;
import c.e.b.r;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.schedulers.Schedulers;

public abstract class BasePresenter<V> implements ViewLifecycle<V> {
    private V view;
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    private final c.b_2 uiSchedulerLazy =
            c.c_2.a((c.e.a.a_2) UiSchedulerProvider.INSTANCE);

    protected final Completable applyAsync(Completable $this$applyAsync) {
        // Work is subscribed on the IO scheduler and results are observed on the UI scheduler. In
        // RxJava the subscribeOn nearest the source wins, so one already applied upstream takes
        // precedence over io().
        Completable scheduled = $this$applyAsync.subscribeOn(Schedulers.io()).observeOn(getUiScheduler());
        j.a(scheduled, "subscribeOn(Schedulers.i…)).observeOn(uiScheduler)");
        return scheduled;
    }

    protected final <T> Single<T> applyAsync(Single<T> $this$applyAsync) {
        Single<T> scheduled = $this$applyAsync.subscribeOn(Schedulers.io()).observeOn(getUiScheduler());
        j.a(scheduled, "subscribeOn(Schedulers.i…)).observeOn(uiScheduler)");
        return scheduled;
    }

    protected final <T> Observable<T> applyAsync(Observable<T> $this$applyAsync) {
        Observable<T> scheduled = $this$applyAsync.subscribeOn(Schedulers.io()).observeOn(getUiScheduler());
        j.a(scheduled, "subscribeOn(Schedulers.i…)).observeOn(uiScheduler)");
        return scheduled;
    }

    @Override
    public void unbind() {
        // Subscriptions are cleared before the view is dropped, so work still running is cut off
        // while a view is still set.
        this.clearSubscriptions();
        this.view = null;
    }

    /**
     * Null is accepted here, and getView then reports the presenter as unbound.
     */
    public void setView(V view) {
        this.view = view;
    }

    protected final void addSubscription(Subscription subscription) {
        j.b(subscription, "subscription");
        this.subscriptions.add(subscription);
    }

    /**
     * Same effect as addSubscription, written so that a subscription can register itself in
     * receiver style.
     */
    protected final void trackSubscription(Subscription $this$trackSubscription) {
        this.addSubscription($this$trackSubscription);
    }

    protected final Scheduler getUiScheduler() {
        c.b_2 lazy = this.uiSchedulerLazy;
        c.g.e property = delegatedProperties[0];
        return (Scheduler) lazy.a();
    }

    /**
     * Throws IllegalStateException until setView is given a non-null view, or after unbind. The
     * message names bindView.
     */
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

    static final c.g.e[] delegatedProperties = new c.g.e[]{(c.g.e) r.a(new q(r.a(BasePresenter.class), "uiScheduler", "getUiScheduler()Lrx/Scheduler;"))};

}
