/*
 * A list adapter for article view models. Every item uses the grid_item_article layout, and each
 * holder is an ArticleViewHolder that shares the listener passed to the constructor. The
 * constructor gives the superclass the load-more footer layout. The Object-typed contains, indexOf
 * and lastIndexOf overrides forward to typed methods, which call the superclass versions.
 */
package es.velvevel.app.ui.home.article;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import es.velvevel.app.R;
import es.velvevel.app.model.ArticleViewModel;
import es.velvevel.app.widget.adapter.BaseViewHolder;
import es.velvevel.app.widget.adapter.HeaderFooterAdapter;

public final class ArticleAdapter extends HeaderFooterAdapter<ArticleViewModel> {

  private final ArticleActions listener;

  /**
   * The layout ignores both the item and the position, so every article row is inflated from the
   * same resource.
   */
  public int getItemLayout(ArticleViewModel item, int position) {
    Intrinsics.checkNotNullParameter(item, "item");
    return R.layout.grid_item_article;
  }

  @Override
  public BaseViewHolder<ArticleViewModel> createItemHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // The viewType is passed on as the holder's layout resource, so it must be a valid layout id.
    return (BaseViewHolder) (new ArticleViewHolder(parent, viewType, listener));
  }

  public boolean containsArticle(ArticleViewModel article) {
    return super.contains(article);
  }

  public int indexOfArticle(ArticleViewModel article) {
    return super.indexOf(article);
  }

  public int lastIndexOfArticle(ArticleViewModel article) {
    return super.lastIndexOf(article);
  }

  @Override
  public final boolean contains(Object obj) {
    // An object that is not an ArticleViewModel gives false without reaching the superclass. For
    // example, a String gives false.
    return obj instanceof ArticleViewModel ? this.containsArticle((ArticleViewModel) obj) : false;
  }

  @Override
  public final int indexOf(Object obj) {
    // A non-article object returns -1, the same value as an article that is not found.
    return obj instanceof ArticleViewModel ? this.indexOfArticle((ArticleViewModel) obj) : -1;
  }

  @Override
  public final int lastIndexOf(Object obj) {
    return obj instanceof ArticleViewModel ? this.lastIndexOfArticle((ArticleViewModel) obj) : -1;
  }

  public ArticleAdapter(ArticleActions listener) {
    // The footer layout goes to the superclass as a boxed Integer, and the other arguments are
    // passed exactly as written.
    super(null, null, Integer.valueOf(R.layout.widget_load_more_footer), 3, null);
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listener = listener;
  }
}
