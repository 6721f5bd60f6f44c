/*
 * Shows a PDF from a local file path given in the fragment arguments, with an empty view that
 * shows loading first, then switches to the document or to an error message. The title is read
 * from the arguments on first use, then sets the activity title and fills the load-error text.
 * Views are found through an id-to-view map that is filled on demand and emptied in onDestroyView,
 * so lookups only return views while the fragment's view exists.
 */
package es.velvevel.app.ui;

import android.os.Bundle;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;

import es.velvevel.app.AppResources.ViewIds;
import es.velvevel.app.R;
import es.velvevel.app.di.AppBarFragment;
import es.velvevel.app.widget.EmptyView;

import java.io.File;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PdfViewerFragment extends AppBarFragment {
  /**
   * Maps boxed view ids to views. It is created on the first lookup and cleared, not set to null,
   * when the view is destroyed.
   */
  private HashMap viewCache;
  /**
   * Reads "ARG_TITLE" on the first getValue and keeps that result, null included, for every later
   * call.
   */
  private final Lazy titleLazy;

  public final CharSequence getTitle() {
    return (CharSequence)this.titleLazy.getValue();
  }

  @Override
  public void onViewCreated(View view, Bundle saved) {
    super.onViewCreated(view, saved);
    // Without an "ARG_TITLE" argument the activity keeps whatever title it already shows.
    if(this.hasTitle()) {
      this.getActivity().setTitle(this.getTitle());
    }
    ((EmptyView)this.findCachedView(ViewIds.emptyView)).showLoading();
    ((PDFView)this.findCachedView(ViewIds.pdfView)).useBestQuality(true);

    // A missing arguments bundle or path makes this line throw NullPointerException, which the
    // catch turns into the not-found message. Failures while reading the document reach the
    // onError listener instead.
    try {
      ((PDFView)this.findCachedView(ViewIds.pdfView)).fromFile(new File(this.getArguments().getString("ARG_FILE_PATH"))).onLoad((OnLoadCompleteListener)(new OnLoadCompleteListener() {
        @Override
        public final void loadComplete(int pages) {
          ((EmptyView)PdfViewerFragment.this.findCachedView(ViewIds.emptyView)).showContent();
        }
      })).onError((OnErrorListener)(new OnErrorListener() {
        // The title can be null here, so the message is formatted with a null argument when no
        // title was passed.
        @Override
        public final void onError(Throwable error) {
          ((EmptyView)PdfViewerFragment.this.findCachedView(ViewIds.emptyView)).showEmpty(PdfViewerFragment.this.getString(R.string.error_loading_pdf, PdfViewerFragment.this.getTitle()));
        }
      })).load();
    } catch (Exception e) {
      ((EmptyView)this.findCachedView(ViewIds.emptyView)).showEmptyRes(R.string.error_asset_not_found);
    }

  }

  public String getScreenName() {
    return "Visor de PDF";
  }

  @Override
  public void clearViewCache() {
    if(this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  // Looks up views by id once and keeps them until the view is destroyed.
  public View findCachedView(int id) {
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(Integer.valueOf(id));
    // A null entry, either never looked up or not found, sends the lookup back to the view tree on
    // every call.
    if(view == null) {
      View root = (View)this.getView();
      // Before the view exists, or after it is destroyed, this returns null without caching
      // anything, so a later call can still succeed.
      if(root == null) {
        return null;
      }

      view = root.findViewById(id);
      this.viewCache.put(Integer.valueOf(id), view);
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing here stops views from the destroyed tree from being returned after the view is
    // recreated.
    this.clearViewCache();
  }

  @Override
  public boolean hasTitle() {
    return this.getTitle() != null;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_pdf_viewer;
  }

  public PdfViewerFragment() {
    final class TitleInitializer extends Lambda implements Function0 {
      TitleInitializer() {
        super(0);
      }

      public final CharSequence readTitle() {
        return PdfViewerFragment.this.getArguments().getCharSequence("ARG_TITLE");
      }

      @Override
      public Object invoke() {
        return this.readTitle();
      }
    }

    // The initializer only runs on the first getTitle call, so the arguments only need to be set
    // before then, not at construction.
    this.titleLazy = LazyKt.lazy(new TitleInitializer());
  }
}
