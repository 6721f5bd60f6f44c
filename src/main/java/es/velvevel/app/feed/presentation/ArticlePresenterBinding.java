package es.velvevel.app.feed.presentation;

import com.github.a.a.l;

/**
 * Binding class paired with ArticlePresenterFactory in ModuleConfiguration.
 */
public final class ArticlePresenterBinding extends l<ArticleDetailPresenter> {
}
