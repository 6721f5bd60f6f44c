package es.velvevel.app.rx;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

final class BlockCallable implements Callable {
    private final Function0 block;

    /**
     * The block is invoked again on every call. Nothing is cached between calls.
     */
    @Override
    public final Object call() {
        return this.block.invoke();
    }

    BlockCallable(Function0 block) {
        this.block = block;
    }
}
