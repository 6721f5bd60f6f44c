/*
 * Receives the three click events of an article row, each with that row's view model.
 */
package es.velvevel.app.ui.home.article;

import es.velvevel.app.model.ArticleViewModel;

public interface ArticleActions {
  void onArticleClick(ArticleViewModel vm);

  void onShareClick(ArticleViewModel vm);

  void onWwwClick(ArticleViewModel vm);
}
