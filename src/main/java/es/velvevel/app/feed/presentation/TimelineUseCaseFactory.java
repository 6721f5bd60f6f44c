package es.velvevel.app.feed.presentation;

import com.github.a.a.b.j;
import com.github.a.a.n;

import es.velvevel.app.data.ListingHeader;
import es.velvevel.app.data.ResponseMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TimelineUseCaseFactory extends Lambda implements Function1 {
    public static final TimelineUseCaseFactory INSTANCE;

    @Override
    public Object invoke(Object kodein) {
        return invoke((j) kodein);
    }

    /**
     * Resolves the three constructor dependencies by token in constructor order: ListingHeader,
     * ResponseMapper, then the articles table. New token instances are built on each call.
     */
    public final TimelineUseCase invoke(j kodein) {
        return new TimelineUseCase((ListingHeader)((com.github.a.a.f)kodein).k_().a((n)(new NetworkToken()), (Object)null), (ResponseMapper)((com.github.a.a.f)kodein).k_().a((n)(new ModelParserToken()), (Object)null), (com.database.library.rxtables.rx.RxTable)((com.github.a.a.f)kodein).k_().a((n)(new ArticlesTableToken()), (Object)null));
    }

    TimelineUseCaseFactory() {
        super(1);
    }

    static {
        TimelineUseCaseFactory factory = new TimelineUseCaseFactory();
        INSTANCE = factory;
    }

}
