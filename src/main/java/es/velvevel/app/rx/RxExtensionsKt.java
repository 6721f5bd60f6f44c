package es.velvevel.app.rx;

import c.e.b.j;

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
    public static final <T> Single<T> toSingle(c.e.a.a_2<? extends T> block) {
        j.b(block, "block");
        Single single = Observable.fromCallable((Callable)(new BlockCallable(block))).retry(1).toSingle();
        j.a(single, "Observable.fromCallable(…y(1)\n         .toSingle()");
        return single;
    }

    // Subscribes and swallows any error.
    public static final Subscription subscribeQuietly(Completable $receiver) {
        j.b($receiver, "$receiver");
        // The caller owns the returned Subscription and must unsubscribe it to cancel. Nothing
        // else keeps a reference to it.
        Subscription subscription = $receiver.onErrorComplete().subscribe();
        j.a(subscription, "onErrorComplete().subscribe()");
        return subscription;
    }

    public static final <T> Subscription subscribeQuietly(Single<T> $receiver) {
        j.b($receiver, "$receiver");
        // A new subscriber is created on every call because an RxJava 1 Subscriber can only be
        // used once.
        Subscription subscription = $receiver.subscribe((Subscriber)(new EmptySubscriber()));
        j.a(subscription, "subscribe(EmptySubscriber<T>())");
        return subscription;
    }

    public static final <T> Subscription subscribeQuietly(Observable<T> $receiver) {
        j.b($receiver, "$receiver");
        // A new subscriber per call, for the same reason as the Single overload.
        Subscription subscription = $receiver.subscribe((Subscriber)(new EmptySubscriber()));
        j.a(subscription, "subscribe(EmptySubscriber<T>())");
        return subscription;
    }
}
