/*
 * Supplies one shared, stateless Rx mapping function that builds a new Article from the source's
 * id, title, url, content and media id. The detail stream uses it so the view receives a new
 * object, not the one the use case emitted.
 */
package es.velvevel.app.feed.presentation;

import es.velvevel.app.model.Article;

import rx.functions.Func1;

// Maps each loaded article to a fresh copy of itself
final class ArticleCopier implements Func1<Article, Article> {
    public static final ArticleCopier INSTANCE;

    @Override
    public Article call(Article article) {
        return copy(article);
    }

    public final Article copy(Article article){
        return new Article(article.getId(), article.getTitle(), article.getUrl(), article.getContent(), article.getMediaId());
    }

    static{
        ArticleCopier copier = new ArticleCopier();
        INSTANCE = copier;
    }
}
