package es.velvevel.app.feed.presentation;

import com.github.a.a.b.j;
import com.github.a.a.n;

import es.velvevel.app.data.ListingHeader;
import es.velvevel.app.data.ResponseMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ArticleUseCaseFactory extends Lambda implements Function1 {
    public static final ArticleUseCaseFactory INSTANCE;

    @Override
    public Object invoke(Object kodein) {
        return invoke((j) kodein);
    }

    /**
     * Resolves the same three dependencies, in the same order, as TimelineUseCaseFactory does. A
     * new ArticleUseCase is created on each call.
     */
    public final ArticleUseCase invoke(j kodein) {
        return new ArticleUseCase((ListingHeader)((com.github.a.a.f)kodein).k_().a((n)(new NetworkToken()), (Object)null), (ResponseMapper)((com.github.a.a.f)kodein).k_().a((n)(new ModelParserToken()), (Object)null), (com.database.library.rxtables.rx.RxTable)((com.github.a.a.f)kodein).k_().a((n)(new ArticlesTableToken()), (Object)null));
    }

    ArticleUseCaseFactory() {
        super(1);
    }

    static {
        ArticleUseCaseFactory factory = new ArticleUseCaseFactory();
        INSTANCE = factory;
    }

}
