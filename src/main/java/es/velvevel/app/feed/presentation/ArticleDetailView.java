/*
 * Receives the article through the inherited ResultObserver callbacks and its media through
 * showMedia or showMediaError.
 */
package es.velvevel.app.feed.presentation;

import es.velvevel.app.model.Article;
import es.velvevel.app.model.Media;
import es.velvevel.app.mvp.ResultObserver;

public interface ArticleDetailView extends ResultObserver<Article> {
    void showMedia(Media mediaModel);

    void showMediaError();
}
