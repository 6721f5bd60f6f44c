/*
 * Loads a timeline page from the network first. It fetches the JSON list with retries, parses it
 * article by article through ResponseMapper, and stores it with insertAll before emitting it. If
 * any of those steps fails, the error handler checks the requested Padding to decide whether to
 * pass the failure on or serve the stored articles. The Single is cold, and ModelMapper is an
 * inner class that shares the outer modelParser.
 */
package es.velvevel.app.feed.presentation;

import com.google.gson.JsonObject;

import es.velvevel.app.data.NetworkApi;
import es.velvevel.app.data.ResponseMapper;
import es.velvevel.app.model.Article;
import es.velvevel.app.model.Padding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import rx.Single;
import rx.functions.Action1;
import rx.functions.Func1;

public final class TimelineUseCase {
    private final NetworkApi network;
    private final ResponseMapper modelParser;
    private final com.database.library.rxtables.rx.RxTable<Article, Long> articlesTable;

    // Fetches and stores the timeline; on failure falls back to the stored articles
    public final Single<List<Article>> getTimeline(Padding paging) {
        // retry(3) resubscribes to the network Single up to three more times, so the request is
        // tried at most four times before the error moves on. Parsing and storing are not retried.
        Single single = this.network.getTimeline(paging).retry(3)
                .map(new ModelMapper())
                .doOnSuccess(new Action1<List<Article>>() {
                    @Override
                    public void call(List<Article> articleList) {
                        // The blocking insert runs on the subscribing thread before emission, so
                        // the stored rows are in place when the caller receives the list.
                        articlesTable.blocking().insertAll(articleList);
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Single<? extends List<Article>>>() {
                    @Override
                    public Single<List<Article>> call(Throwable throwable) {
                        // A failure of the first page or a reload, including a parse or store
                        // error, falls back to every stored article; a next page passes its error
                        // on. An empty store becomes an error, not an empty list.
                        if (paging instanceof Padding.SizedPadding) return Single.error(throwable);
                        return articlesTable.getAll().flatMap((Func1) EmptyTimelineCheck.INSTANCE);
                    }
                });
        return single;
    }

    public TimelineUseCase(NetworkApi network, ResponseMapper modelParser, com.database.library.rxtables.rx.RxTable<Article, Long> articlesTable){
        super();
        this.network = network;
        this.modelParser = modelParser;
        this.articlesTable = articlesTable;
    }

    private final class ModelMapper implements Func1<List<JsonObject>, List<Article>> {

        @Override
        public final List<Article> call(List<JsonObject> list) {

            Iterable<JsonObject> items = list;
            Collection<Article> articles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator<JsonObject> iterator = items.iterator();

            while(iterator.hasNext()) {
                JsonObject item = iterator.next();

                // Parsing is one to one and keeps input order. An exception from parsePost fails
                // the whole page, which then goes to the fallback.
                Article article = modelParser.parsePost(item);
                articles.add(article);
            }

            return (List<Article>) articles;
        }
    }
}
