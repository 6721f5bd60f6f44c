/*
 * A shared error callback with an empty body. Passing it to subscribe marks the error as handled,
 * so RxJava does not raise OnErrorNotImplementedException, and the failure is lost silently.
 */
package es.velvevel.app.feed.presentation;

import rx.functions.Action1;

// Drops errors from media loading
final class IgnoreErrorConsumer implements Action1<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE;

    @Override
    public void call(Throwable error) {
        ignore(error);
    }

    public final void ignore(Throwable error){

    }

    static{
        IgnoreErrorConsumer consumer = new IgnoreErrorConsumer();
        INSTANCE = consumer;
    }

    IgnoreErrorConsumer() {
    }
}
