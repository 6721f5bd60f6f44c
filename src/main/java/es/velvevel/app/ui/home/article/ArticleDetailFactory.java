/*
 * Builds an ArticleDetailFragment whose arguments hold the article id under "articleId", which is
 * the key the fragment reads when it loads the article.
 */
package es.velvevel.app.ui.home.article;

import android.os.Bundle;

public final class ArticleDetailFactory {
	
  public static final ArticleDetailFragment newInstance(long articleId) {
    ArticleDetailFragment fragment = new ArticleDetailFragment();
    Bundle args = new Bundle();
    args.putLong("articleId", articleId);
    fragment.setArguments(args);
    return fragment;
  }
}
