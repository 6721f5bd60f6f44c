package es.velvevel.app.rx;

import java.util.concurrent.Callable;

final class BlockCallable implements Callable {
    private final c.e.a.a_2 block;

    /**
     * The block is invoked again on every call. Nothing is cached between calls.
     */
    @Override
    public final Object call() {
        return this.block.t_();
    }

    BlockCallable(c.e.a.a_2 block) {
        this.block = block;
    }
}
