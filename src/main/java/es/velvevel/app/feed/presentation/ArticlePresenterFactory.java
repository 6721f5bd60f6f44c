package es.velvevel.app.feed.presentation;

import com.github.a.a.b.j;
import com.github.a.a.n;

import es.velvevel.app.media.MediaRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ArticlePresenterFactory extends Lambda implements Function1 {
    public static final ArticlePresenterFactory INSTANCE;

    @Override
    public Object invoke(Object kodein) {
        return invoke((j) kodein);
    }

    /**
     * Looks up the use case through ArticleUseCaseToken and the media repository through
     * MediaUseCaseToken. A new presenter is built on each call.
     */
    public final ArticleDetailPresenter invoke(j kodein) {
        return new ArticleDetailPresenter((ArticleUseCase)((com.github.a.a.f)kodein).k_().a((n)(new ArticleUseCaseToken()), (Object)null), (MediaRepository)((com.github.a.a.f)kodein).k_().a((n)(new MediaUseCaseToken()), (Object)null));
    }

    ArticlePresenterFactory() {
        super(1);
    }

    static {
        ArticlePresenterFactory factory = new ArticlePresenterFactory();
        INSTANCE = factory;
    }

}
