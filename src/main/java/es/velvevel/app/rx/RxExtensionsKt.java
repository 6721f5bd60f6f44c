package es.velvevel.app.rx;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import rx.Completable;
import rx.Observable;
import rx.Single;
import rx.Subscriber;
import rx.Subscription;

public final class RxExtensionsKt {
    /**
     * The block runs once per subscription, not when this method is called. Anything it throws
     * reaches the Single as an error.
     */
    public static final <T> Single<T> toSingle(Function0<? extends T> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Single single = Observable.fromCallable((Callable)(new BlockCallable(block))).retry(1).toSingle();
        Intrinsics.checkNotNullExpressionValue(single, "Observable.fromCallable(…y(1)\n         .toSingle()");
        return single;
    }

    // Subscribes and swallows any error.
    public static final Subscription subscribeQuietly(Completable completable) {
        Intrinsics.checkNotNullParameter(completable, "$receiver");
        // The caller owns the returned Subscription and must unsubscribe it to cancel. Nothing
        // else keeps a reference to it.
        Subscription subscription = completable.onErrorComplete().subscribe();
        Intrinsics.checkNotNullExpressionValue(subscription, "onErrorComplete().subscribe()");
        return subscription;
    }

    public static final <T> Subscription subscribeQuietly(Single<T> single) {
        Intrinsics.checkNotNullParameter(single, "$receiver");
        // A new subscriber is created on every call because an RxJava 1 Subscriber can only be
        // used once.
        Subscription subscription = single.subscribe((Subscriber)(new EmptySubscriber()));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(EmptySubscriber<T>())");
        return subscription;
    }

    public static final <T> Subscription subscribeQuietly(Observable<T> observable) {
        Intrinsics.checkNotNullParameter(observable, "$receiver");
        // A new subscriber per call, for the same reason as the Single overload.
        Subscription subscription = observable.subscribe((Subscriber)(new EmptySubscriber()));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(EmptySubscriber<T>())");
        return subscription;
    }
}
