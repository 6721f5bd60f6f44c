package es.velvevel.app.feed.presentation;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

// Adapts a Kotlin function to an RxJava action
final class FunctionConsumer implements Action1 {
    private final Function1 function;

    @Override
    public final void call(Object t) {
        // The function's return value is discarded, and the raw types pass the argument unchecked.
        this.function.invoke(t);
    }

    FunctionConsumer(Function1 function){
        this.function = function;
    }
}
