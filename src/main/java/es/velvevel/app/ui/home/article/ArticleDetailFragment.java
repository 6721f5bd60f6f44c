/*
 * Shows a single article. The fragment gets its presenter and navigator from Kodein, asks the
 * presenter to load the article whose id is in its arguments, and draws whatever comes back
 * through onLoading, onNext, showMedia, onError and showMediaError. It keeps the article, the
 * parsed body text and the media in fields, so a recreated view is refilled from them instead of
 * being reloaded. Taps on body links, the image and the browser menu item all go to the
 * presenter's loadUrl.
 */
package es.velvevel.app.ui.home.article;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.method.MovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.R;
import es.velvevel.app.data.HtmlParser;
import es.velvevel.app.model.Article;
import es.velvevel.app.model.Media;
import es.velvevel.app.model.MediaKt;
import es.velvevel.app.mvp.ViewLifecycle;
import es.velvevel.app.feed.presentation.Navigator;
import es.velvevel.app.feed.presentation.ArticleDetailPresenter;
import es.velvevel.app.feed.presentation.ArticleDetailView;
import es.velvevel.app.di.PresenterFragment;
import es.velvevel.app.extensions.FrescoKt;
import es.velvevel.app.widget.EmptyView;
import es.velvevel.app.widget.text.LinkClickMethod;

import java.util.HashMap;

public final class ArticleDetailFragment extends PresenterFragment implements ArticleDetailView {

  // Required for ArticleDetailPresenter
  public static final class PresenterTypeToken extends TypeReference<ArticleDetailPresenter> {}
  /**
   * Subclassing TypeReference keeps the generic type at runtime, which lets Kodein resolve the
   * Navigator bound for this type.
   */
  public static final class NavigatorTypeToken extends TypeReference<Navigator> {}

  // Required for HtmlParser dependency
  public static final class HtmlParserTypeToken extends TypeReference<HtmlParser> {}
  /**
   * The parser is resolved from Kodein on first use, which is the first formatContent call, not
   * when the fragment is built.
   */
  private final Lazy htmlParserLazy = LazyKt.lazy(new Function0() {
    @Override
    public Object invoke() {
      return (HtmlParser) getKodein().Instance(new HtmlParserTypeToken(), null);
    }
  });
  private HtmlParser getHtmlParser() {
    return (HtmlParser) htmlParserLazy.getValue();
  }

  // Views looked up by id, cached until the view is destroyed
  private HashMap viewCache;
  /**
   * Both items are null until onConfigureMenu runs, so onLoading and onNext check them before
   * changing visibility.
   */
  private MenuItem shareMenuItem;
  private MenuItem openInBrowserMenuItem;
  /**
   * Holds the last media passed to showMedia; onNext reuses it instead of asking the presenter for
   * the media again.
   */
  private Media media;
  /**
   * Null until the first onNext call. It decides menu visibility and whether option selections do
   * anything.
   */
  private Article content;
  /**
   * Once set, onNext reuses this text instead of parsing the article HTML again.
   */
  private CharSequence contentText;
  
  /**
   * Reads the id from the arguments on first access. It depends on the arguments set by
   * ArticleDetailFactory.newInstance; Bundle.getLong returns 0 when the key is missing.
   */
  private final Lazy articleIdLazy = LazyKt.lazy(new Function0() {
    @Override
    public Object invoke() {
      return getArguments().getLong("articleId");
    }
  });
  private long getArticleId() {
    return ((Number) articleIdLazy.getValue()).longValue();
  }

  @Override 
  public Integer getTitleResId() {
    return Integer.valueOf(R.string.timeline_section_title);
  }

  @Override 
  public String getTitle() {
    return "Detalle de noticia";
  }

  @Override   
  public int getLayoutResId() {
    return R.layout.fragment_article_detail;
  }

  @Override
  public Integer getToolbarMenuResId() {
    return Integer.valueOf(R.menu.article_detail);
  }

  @Override
  protected void onConfigureMenu(Menu menu) {
    // The items are visible only when an article is already held. The references are kept so that
    // later callbacks can toggle them.
    shareMenuItem = menu.findItem(R.id.action_share).setVisible(content != null);
    openInBrowserMenuItem = menu.findItem(R.id.action_open_in_browser).setVisible(content != null);
  }

  @Override
  public ViewLifecycle createPresenter() {
    return createArticlePresenter();
  }

  /**
   * Resolves the presenter and attaches this view and a Kodein-resolved navigator before handing
   * it back to createPresenter.
   */
  protected ArticleDetailPresenter createArticlePresenter() {
    Object presenter = getKodein().Instance(new PresenterTypeToken(), null);
    ArticleDetailPresenter articlePresenter = (ArticleDetailPresenter) presenter;
    articlePresenter.setView(this);
    articlePresenter.setNavigator((Navigator) getKodein().Instance(new NavigatorTypeToken(), null));
    return (ArticleDetailPresenter) presenter;
  }

  @Override
  public View findCachedViewById(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public void clearViewCache() {
    // Runs from onDestroyView, so views from a destroyed hierarchy are not returned after the view
    // is recreated.
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  private CharSequence formatContent(String text) {
    // The HtmlParser result has its leading and trailing whitespace trimmed before it is shown.
    return StringsKt.trim(this.getHtmlParser().parse(text));
  }

  @Override 
  public void onLoading() {
    ((EmptyView) this.findCachedViewById(R.id.emptyView)).showLoading();
    MenuItem share = this.shareMenuItem;
    if (share != null) {
      share.setVisible(false);
    }
    MenuItem openInBrowser = this.openInBrowserMenuItem;
    if (openInBrowser != null) {
      openInBrowser.setVisible(false);
    }
  }

  @Override 
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ((CardView) this.findCachedViewById(R.id.cardView)).setPreventCornerOverlap(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
    ((SimpleDraweeView) this.findCachedViewById(R.id.articleImage)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
      
      @Override 
      public final void onClick(View it) {
        // Opens the full URL of the current media. The tap does nothing when no media is held or
        // the media has no full URL.
        Media media = ArticleDetailFragment.this.media;
        if (media != null) {
          String url = MediaKt.fullUrl(media);
          if (url != null) {
            ((ArticleDetailPresenter) ArticleDetailFragment.this.getPresenter()).loadUrl(url);
          }
        }
      }
    }));
    ((TextView) this.findCachedViewById(R.id.articleContent)).setMovementMethod((MovementMethod) (new LinkClickMethod(new OpenWebLinkHandler((ArticleDetailPresenter) this.getPresenter()))));
    // If an article survived a recreated view, it is drawn from memory with no request. Otherwise
    // the presenter loads it by the argument id.
    Article article = this.content;
    if (article != null) {
      this.onNext(article);
    } else {
      ((ArticleDetailPresenter) this.getPresenter()).loadArticle(this.getArticleId());
    }
  }

  /**
   * Stored so onNext can reuse the media after the view is recreated. Both load callbacks
   * resize the image to its aspect ratio. Without a full URL the placeholder is shown.
   */
  @Override 
  public void showMedia(Media media) {
    Intrinsics.checkNotNullParameter(media, "media");
    this.media = media;
    String fullUrl = MediaKt.fullUrl(media);
    if (fullUrl != null) {
      FrescoKt.loadImage((SimpleDraweeView) this.findCachedViewById(R.id.articleImage), fullUrl, MediaKt.thumbnailUrl(media), null, null, null, new UpdateImageViewReference(this), new UpdateImageViewReference(this), null, null, 412, null);
    } else {

      ArticleDetailFragment.this.showMediaError();
    }
  }

  @Override
  public void onNext(Article content) {
    Intrinsics.checkNotNullParameter(content, "content");
    this.content = content;
    this.getActivity().setTitle(content.getTitle());
    ((TextView) this.findCachedViewById(R.id.articleTitle)).setText(content.getTitle());
    CharSequence contentText = this.contentText;
    // On the first call contentText is null, so the HTML is parsed. After a view recreation,
    // onViewCreated calls this again and the stored text is used as it is.
    CharSequence html = contentText == null ? this.formatContent(content.getContent()) : contentText;
    this.contentText = html;
    ((TextView) this.findCachedViewById(R.id.articleContent)).setText(this.contentText);
    // An article with no media id leaves the image view untouched.
    Long mediaId = content.getMediaId();
    if (mediaId != null) {
      Media media = this.media;
      if (media != null) {
        this.showMedia(media);
      } else {
        ((ArticleDetailPresenter) this.getPresenter()).loadMedia(mediaId.longValue());
      }
    }
    MenuItem share = this.shareMenuItem;
    if (share != null) {
      share.setVisible(true);
    }
    MenuItem openInBrowser = this.openInBrowserMenuItem;
    if (openInBrowser != null) {
      openInBrowser.setVisible(true);
    }
    ((EmptyView) this.findCachedViewById(R.id.emptyView)).showContent();
  }

  @Override 
  public void onError(Throwable throwable) {
    Intrinsics.checkNotNullParameter(throwable, "throwable");
    ((EmptyView) this.findCachedViewById(R.id.emptyView)).showErrorRes(R.string.error_loading_article, R.string.retry, new Function0() {
      @Override
      public Object invoke() {
        retry();
        return Unit.INSTANCE;
      }

      public final void retry() {
        ((ArticleDetailPresenter) ArticleDetailFragment.this.getPresenter()).loadArticle(ArticleDetailFragment.this.getArticleId());
      }
    });
  }

  @Override 
  public boolean onOptionsItemSelected(MenuItem item) {
    Article article = this.content;
    if (article != null) {
      // A null item gives a null id, which matches neither menu action.
      Integer itemId = item != null ? item.getItemId() : null;
      if (Intrinsics.areEqual(itemId, Integer.valueOf(R.id.action_share))) {
        ((ArticleDetailPresenter) this.getPresenter()).openLink(article.getTitle().toString(), article.getUrl());
      } else if (Intrinsics.areEqual(itemId, Integer.valueOf(R.id.action_open_in_browser))) {
        ((ArticleDetailPresenter) this.getPresenter()).loadUrl(article.getUrl());
      }
    }

    return super.onOptionsItemSelected(item);
  }

  @Override 
  public void onDestroyView() {
    // The cache is cleared after the superclass tears down the view, so no cached view outlives
    // its hierarchy.
    super.onDestroyView();
    this.clearViewCache();
  }

  /**
   * The aspect ratio is getWidth() divided by getHeight(). For example, 1200 over 800 gives 1.5.
   */
  private final void updateImageView(com.facebook.imagepipeline.image.ImageInfo imageInfo) {
    ((SimpleDraweeView) this.findCachedViewById(R.id.articleImage)).setAspectRatio((float) imageInfo.getWidth() / (float) imageInfo.getHeight());
  }

  @Override 
  public void showMediaError() {
    FrescoKt.clearImage((SimpleDraweeView) this.findCachedViewById(R.id.articleImage));
  }

  /**
   * A Kotlin function reference bound to this fragment. Fresco calls invoke with an ImageInfo, and
   * the call is forwarded to the fragment's private updateImageView. getName and getSignature
   * describe that target method.
   */
  static final class UpdateImageViewReference extends FunctionReference implements Function1 {
    UpdateImageViewReference(ArticleDetailFragment fragment) {
      super(1, fragment);
    }

    @Override 
    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ArticleDetailFragment.class);
    }

    @Override 
    public Object invoke(Object imageInfo) {
      // The argument is cast to ImageInfo, so any other type throws a ClassCastException.
      this.updateImageView((com.facebook.imagepipeline.image.ImageInfo) imageInfo);
      return Unit.INSTANCE;
    }

    public final void updateImageView(com.facebook.imagepipeline.image.ImageInfo imageInfo) {
      Intrinsics.checkNotNullParameter(imageInfo, "p1");
      ((ArticleDetailFragment) receiver).updateImageView(imageInfo);
    }

    @Override
    public final String getName() {
      return "updateImageView";
    }

    @Override
    public final String getSignature() {
      return "updateImageView(Lcom/facebook/imagepipeline/image/ImageInfo;)V";
    }
  }

  /**
   * A function reference bound to the presenter. LinkClickMethod invokes it with a clicked URL
   * string, and the call is forwarded to the presenter's loadUrl.
   */
  static final class OpenWebLinkHandler extends FunctionReference implements Function1 {
    public final void openWebInBrowser(String url) {
      Intrinsics.checkNotNullParameter(url, "p1");
      ((ArticleDetailPresenter) receiver).loadUrl(url);
    }

    @Override 
    public Object invoke(Object url) {
      this.openWebInBrowser((String) url);
      return Unit.INSTANCE;
    }

    @Override 
    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(ArticleDetailPresenter.class);
    }

    @Override
    public final String getName() {
      return "openWebInBrowser";
    }

    @Override
    public final String getSignature() {
      return "openWebInBrowser(Ljava/lang/String;)V";
    }

    /**
     * Arity 1 and the presenter receiver are what openWebInBrowser casts and calls through.
     */
    OpenWebLinkHandler(ArticleDetailPresenter presenter) {
      super(1, presenter);
    }
  }
}
