/*
 * A Kodein provider lambda that builds a new ArticleDetailPresenter each time it is invoked. It
 * resolves the ArticleUseCase and MediaRepository from the container by type token. The untyped
 * invoke casts its argument, so anything other than a NoArgBindingKodein throws
 * ClassCastException.
 */
package es.velvevel.app.feed.presentation;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.media.MediaRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ArticlePresenterFactory extends Lambda implements Function1 {
    public static final ArticlePresenterFactory INSTANCE;

    @Override
    public Object invoke(Object kodein) {
        return invoke((NoArgBindingKodein) kodein);
    }

    public final ArticleDetailPresenter invoke(NoArgBindingKodein kodein) {
        return new ArticleDetailPresenter((ArticleUseCase)kodein.getKodein().Instance(new ArticleUseCaseToken(), null), (MediaRepository)kodein.getKodein().Instance(new MediaUseCaseToken(), null));
    }

    ArticlePresenterFactory() {
        // super(1) records an arity of one, matching Function1.
        super(1);
    }

    static {
        ArticlePresenterFactory factory = new ArticlePresenterFactory();
        INSTANCE = factory;
    }

}
