/*
 * A Kodein provider lambda that constructs a new ArticleUseCase on each invocation. It resolves
 * NetworkApi, ResponseMapper and the articles RxTable from the container by type token, in
 * constructor order. The raw RxTable cast relies on ArticlesTableToken naming the Article table
 * keyed by Long.
 */
package es.velvevel.app.feed.presentation;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.NetworkApi;
import es.velvevel.app.data.ResponseMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ArticleUseCaseFactory extends Lambda implements Function1 {
    public static final ArticleUseCaseFactory INSTANCE;

    @Override
    public Object invoke(Object kodein) {
        // The cast makes any argument other than a NoArgBindingKodein fail with
        // ClassCastException.
        return invoke((NoArgBindingKodein) kodein);
    }

    public final ArticleUseCase invoke(NoArgBindingKodein kodein) {
        return new ArticleUseCase((NetworkApi)kodein.getKodein().Instance(new NetworkToken(), null), (ResponseMapper)kodein.getKodein().Instance(new ModelParserToken(), null), (com.database.library.rxtables.rx.RxTable)kodein.getKodein().Instance(new ArticlesTableToken(), null));
    }

    ArticleUseCaseFactory() {
        super(1);
    }

    static {
        ArticleUseCaseFactory factory = new ArticleUseCaseFactory();
        INSTANCE = factory;
    }

}
