package es.velvevel.app.feed.presentation;

import com.github.a.a.l;

/**
 * Type class used in the fourth entry of ModuleConfiguration.configure.
 */
public final class ArticlePresenterType extends l<ArticleDetailPresenter> {
}
