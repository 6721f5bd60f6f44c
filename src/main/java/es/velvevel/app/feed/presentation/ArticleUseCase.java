/*
 * Provides one article by id, reading the local RxTable first. If the read fails, it fetches the
 * JSON from the network, parses it with ResponseMapper and inserts the result into the table
 * before emitting it. The Single is cold, so nothing runs until it is subscribed, and the
 * subscriber chooses the scheduler.
 */
package es.velvevel.app.feed.presentation;

import com.google.gson.JsonObject;

import es.velvevel.app.data.NetworkApi;
import es.velvevel.app.data.ResponseMapper;
import es.velvevel.app.model.Article;

import rx.Single;
import rx.functions.Action1;
import rx.functions.Func1;

public final class ArticleUseCase {
    private final NetworkApi network;
    private final ResponseMapper modelParser;
    private final com.database.library.rxtables.rx.RxTable<Article, Long> articlesTable;

    // Reads the article from the table; on failure fetches it from the network and stores it
    public final Single<Article> getArticle(final long articleId) {
        // Any error from the table read triggers the network fallback, not only a missing row, and
        // that first error is dropped. A network or parse failure is what reaches the subscriber.
        Single<Article> single = this.articlesTable.get(Long.valueOf(articleId)).onErrorResumeNext(new Func1<Throwable, Single<? extends Article>>() {
            @Override
            public Single<Article> call(Throwable error) {
                return ArticleUseCase.this.network.getArticle(articleId).map(new Func1<JsonObject, Article>() {
                    @Override
                    public Article call(JsonObject it) {
                        ResponseMapper parser = ArticleUseCase.this.modelParser;
                        return parser.parsePost(it);
                    }
                }).doOnSuccess(new Action1<Article>() {
                    @Override
                    public void call(Article article) {
                        // blocking() makes the insert finish on the subscribing thread before the
                        // article is emitted, so a later getArticle for the same id can be served
                        // from the table.
                        articlesTable.blocking().insert(article);
                    }
                });
            }
        });
        return single;
    }

    public ArticleUseCase(NetworkApi network, ResponseMapper modelParser, com.database.library.rxtables.rx.RxTable<Article, Long> articlesTable) {
        super();
        this.network = network;
        this.modelParser = modelParser;
        this.articlesTable = articlesTable;
    }
}
