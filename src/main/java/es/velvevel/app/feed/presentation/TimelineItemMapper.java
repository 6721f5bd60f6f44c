/*
 * A stateless Rx mapping step that turns each Article of a loaded page into an ArticleViewModel
 * for the timeline. It keeps the list's order and size.
 */
package es.velvevel.app.feed.presentation;

import es.velvevel.app.model.Article;
import es.velvevel.app.model.ArticleViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import rx.functions.Func1;

final class TimelineItemMapper implements Func1<List<Article>, List<ArticleViewModel>> {
    public static final TimelineItemMapper INSTANCE;

    @Override
    public List<ArticleViewModel> call(List<Article> articles) {
        return toItems(articles);
    }

    public final List<ArticleViewModel> toItems(List<Article> articles) {
        Iterable<Article> items = articles;
        // collectionSizeOrDefault presizes the list to the input size, or to 10 when the iterable
        // is not a Collection. An empty input gives an empty list.
        Collection<ArticleViewModel> viewModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator<Article> iterator = items.iterator();

        while(iterator.hasNext()) {
            // Only id, title, url and media id reach the view model. The article content is not
            // carried over.
            Article it = iterator.next();
            // mask 48 leaves the two trailing arguments at their defaults
            viewModels.add(new ArticleViewModel(it.getId(), it.getTitle(), it.getUrl(), it.getMediaId(), null, null, 48, null));
        }

        return (List<ArticleViewModel>) viewModels;
    }

    static {
        TimelineItemMapper mapper = new TimelineItemMapper();
        INSTANCE = mapper;
    }
}
