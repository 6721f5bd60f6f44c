package es.velvevel.app.ui.home.article;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c.e.b.j;
import c.e.b.q;
import c.e.b.r;

import com.facebook.drawee.view.SimpleDraweeView;

import es.velvevel.app.R;
import es.velvevel.app.model.ArticleViewModel;
import es.velvevel.app.extensions.FrescoKt;
import es.velvevel.app.extensions.ResourceUtils;
import es.velvevel.app.extensions.ViewUtils;
import es.velvevel.app.widget.adapter.BaseViewHolder;

import jp.wasabeef.fresco.processors.GrayscalePostprocessor;

/**
 * One article card. Its title view, image view and image height are each looked up once per
 * holder, on first use.
 */
final class ArticleViewHolder extends BaseViewHolder<ArticleViewModel> {
	
  private final c.b_2 titleViewLazy = c.c_2.a((c.e.a.a_2) new c.e.a.a_2() {
    @Override
    public Object t_() {
      return findTitleView();
    }

    public final TextView findTitleView() {
      View found = itemView.findViewById(R.id.articleTitle);
      j.a(found, "findViewById(id)");
      return (TextView)found;
    }
  });

  private final c.b_2 imageViewLazy = c.c_2.a((c.e.a.a_2) new c.e.a.a_2() {
    @Override
    public Object t_() {
      return findImageView();
    }

    public final SimpleDraweeView findImageView() {
      View found = itemView.findViewById(R.id.articleImage);
      j.a(found, "findViewById(id)");
      return (SimpleDraweeView)found;
    }
  });

  /**
   * Image height in pixels, read from the dimension resource.
   */
  private final c.b_2 imageHeightLazy =
      c.c_2.a((c.e.a.a_2) new c.e.a.a_2() {
        @Override
        public Object t_() {
          return findImageHeight();
        }

        public final int findImageHeight() {
          return getContext().getResources().getDimensionPixelSize(R.dimen.article_image_height);
        }
      });

  /**
   * Order matters: indexes 0, 1 and 2 belong to getTitleView, getImageView and getImageHeight.
   */
  static final c.g.e[] propertyReferences;
  static {
    propertyReferences = new c.g.e[]{(c.g.e) r.a(new q(r.a(ArticleViewHolder.class), "title","getTitle()Landroid/widget/TextView;")),
            (c.g.e) r.a(new q(r.a(ArticleViewHolder.class), "image","getImage()Lcom/facebook/drawee/view/SimpleDraweeView;")),
            (c.g.e) r.a(new q(r.a(ArticleViewHolder.class), "imageHeight","getImageHeight()I"))};
  }

  private final ArticleActions listener;

  public final TextView getTitleView() {
    c.b_2 lazy = titleViewLazy;
    c.g.e property = propertyReferences[0];
    return (TextView) lazy.a();
  }

  public final SimpleDraweeView getImageView() {
    c.b_2 lazy = imageViewLazy;
    c.g.e property = propertyReferences[1];
    return (SimpleDraweeView) lazy.a();
  }

  public final int getImageHeight() {
    c.b_2 lazy = imageHeightLazy;
    c.g.e property = propertyReferences[2];
    return ((Number) lazy.a()).intValue();
  }

  public final ArticleActions getListener() {
    return listener;
  }

  /**
   * Shows the button's content description as a toast. Returning true consumes the long press.
   */
  private boolean handleLongClick(View view) {
    Context context = getContext();
    CharSequence contentDescription = view.getContentDescription();
    j.a(contentDescription, "view.contentDescription");
    ResourceUtils.showToast(context, contentDescription, 0, 2, null);
    return true;
  }

  /**
   * Clears the image so a recycled row does not show the previous article's picture.
   */
  @Override
  public void onRecycled() {
    FrescoKt.clearImage(getImageView());
  }

  @Override
  public void bind(ArticleViewModel item, int position) {
    j.b(item, "item");
    super.bind(item, position);
    getTitleView().setText(item.getTitle());
    String url = item.getImageUrl();
    String thumbnail = item.getLowResUrl();
    // The image is shown only when both the full and the low-resolution URL exist. Otherwise it is
    // hidden, so a reused row keeps no stale image. The measured width is 0 before the row's first
    // layout.
    if (thumbnail != null && url != null) {
      ViewUtils.show((View) getImageView());
      FrescoKt.loadImage(getImageView(), url, thumbnail,
              Integer.valueOf(getImageView().getMeasuredWidth()), Integer.valueOf(getImageHeight()),
              c.a.g.a(new GrayscalePostprocessor()), null, null, null, null, 480, null);
    } else {
      ViewUtils.hide((View) getImageView());
    }
  }

  /**
   * Click handlers read the item at click time, so they follow rebinding. Clicks made before any
   * bind are ignored.
   */
  public ArticleViewHolder(ViewGroup parent, int layoutRes, ArticleActions listener) {
    super(parent, layoutRes);
    j.b(parent, "parent");
    j.b(listener, "listener");
    this.listener = listener;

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
    // Long-pressing the share or www button explains it through its content description.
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
