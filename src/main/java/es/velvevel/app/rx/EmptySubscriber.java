/*
 * Subscribing with it runs the source only for its side effects, and an error is dropped rather
 * than rethrown.
 */
package es.velvevel.app.rx;

import rx.Subscriber;

/**
 * A subscriber that ignores every value, the end and any error.
 */
public final class EmptySubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
