/*
 * Holds one article row. The constructor wires the content container, share button and www button
 * to ArticleActions with the bound item. A long press on either button shows that button's content
 * description as a toast. bind sets the title and loads a grayscale image, or hides the image when
 * a URL is missing, and onRecycled clears the image. The views and the image height are looked up
 * once per holder, on first use.
 */
package es.velvevel.app.ui.home.article;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.drawee.view.SimpleDraweeView;

import es.velvevel.app.R;
import es.velvevel.app.model.ArticleViewModel;
import es.velvevel.app.extensions.FrescoKt;
import es.velvevel.app.extensions.ResourceUtils;
import es.velvevel.app.extensions.ViewUtils;
import es.velvevel.app.widget.adapter.BaseViewHolder;

import jp.wasabeef.fresco.processors.GrayscalePostprocessor;

final class ArticleViewHolder extends BaseViewHolder<ArticleViewModel> {
	
  /**
   * Each lazy lookup runs findViewById on first access and then returns the cached view. It throws
   * if the id is absent from the layout.
   */
  private final Lazy titleViewLazy = LazyKt.lazy(new Function0() {
    @Override
    public Object invoke() {
      return findTitleView();
    }

    public final TextView findTitleView() {
      View found = itemView.findViewById(R.id.articleTitle);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(id)");
      return (TextView)found;
    }
  });

  private final Lazy imageViewLazy = LazyKt.lazy(new Function0() {
    @Override
    public Object invoke() {
      return findImageView();
    }

    public final SimpleDraweeView findImageView() {
      View found = itemView.findViewById(R.id.articleImage);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(id)");
      return (SimpleDraweeView)found;
    }
  });

  /**
   * The pixel size of article_image_height, read once and used as the image target height in bind.
   */
  private final Lazy imageHeightLazy =
      LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
          return findImageHeight();
        }

        public final int findImageHeight() {
          return getContext().getResources().getDimensionPixelSize(R.dimen.article_image_height);
        }
      });


  private final ArticleActions listener;

  public final TextView getTitleView() {
    return (TextView) titleViewLazy.getValue();
  }

  public final SimpleDraweeView getImageView() {
    return (SimpleDraweeView) imageViewLazy.getValue();
  }

  public final int getImageHeight() {
    return ((Number) imageHeightLazy.getValue()).intValue();
  }

  public final ArticleActions getListener() {
    return listener;
  }

  /**
   * Shows the anchor view's content description in a toast. It throws if that description is null.
   * Returning true consumes the long press, so no click follows it.
   */
  private boolean handleLongClick(View view) {
    Context context = getContext();
    CharSequence contentDescription = view.getContentDescription();
    Intrinsics.checkNotNullExpressionValue(contentDescription, "view.contentDescription");
    ResourceUtils.showToast(context, contentDescription, 0, 2, null);
    return true;
  }

  @Override
  public void onRecycled() {
    // Clears the image, so a recycled row never shows the previous article's picture while the
    // next one loads.
    FrescoKt.clearImage(getImageView());
  }

  @Override
  public void bind(ArticleViewModel item, int position) {
    Intrinsics.checkNotNullParameter(item, "item");
    // The click listeners read the item back through getItem and ignore the click when it is null.
    super.bind(item, position);
    getTitleView().setText(item.getTitle());
    String url = item.getImageUrl();
    String thumbnail = item.getLowResUrl();
    // Both URLs are required. For example, a full URL with a null low-res URL hides the image
    // entirely.
    if (thumbnail != null && url != null) {
      ViewUtils.show((View) getImageView());
      // The image is requested at the view's current measured width and the dimension height, with
      // a grayscale postprocessor applied.
      FrescoKt.loadImage(getImageView(), url, thumbnail,
              Integer.valueOf(getImageView().getMeasuredWidth()), Integer.valueOf(getImageHeight()),
              CollectionsKt.listOf(new GrayscalePostprocessor()), null, null, null, null, 480, null);
    } else {
      ViewUtils.hide((View) getImageView());
    }
  }

  public ArticleViewHolder(ViewGroup parent, int layoutRes, ArticleActions listener) {
    super(parent, layoutRes);
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listener = listener;

    // Each click listener checks for a bound item at click time, not at construction time, because
    // a holder is reused across items.
    itemView.findViewById(R.id.articleContentContainer).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        ArticleViewModel item = getItem();
        if (item != null) {
          getListener().onArticleClick(item);
        }
      }
    }));
    View shareButton = itemView.findViewById(R.id.shareButton);

    shareButton.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        ArticleViewModel item = getItem();
        if (item != null) {
          getListener().onShareClick(item);
        }
      }
    }));
    // The listener keeps the share button as its anchor, so the toast uses that button's
    // description and not the view passed to onLongClick.
    shareButton.setOnLongClickListener((View.OnLongClickListener) (new ShareLongClickListener(shareButton, this)));
    View wwwButton = itemView.findViewById(R.id.wwwButton);
    wwwButton.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
    @Override
    public final void onClick(View it) {
      ArticleViewModel item = getItem();
      if (item != null) {
        getListener().onWwwClick(item);
      }
    }
    }));
    wwwButton.setOnLongClickListener((View.OnLongClickListener) (new WwwLongClickListener(wwwButton, this)));
  }

  /**
   * This class and WwwLongClickListener behave the same way; they differ only in which button is
   * passed as the anchor.
   */
  static final class ShareLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View it) {
      return this.holder.handleLongClick(this.anchorView);
    }

    ShareLongClickListener(View anchorView, ArticleViewHolder holder) {
      super();
      this.anchorView = anchorView;
      this.holder = holder;
    }
    final View anchorView;
    final ArticleViewHolder holder;
  }

  static final class WwwLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View it) {
      return this.holder.handleLongClick(this.anchorView);
    }

    WwwLongClickListener(View anchorView, ArticleViewHolder holder) {
      super();
      this.anchorView = anchorView;
      this.holder = holder;
    }
    final View anchorView;
    final ArticleViewHolder holder;
  }
}
