package es.velvevel.app.widget.loader;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * This trigger will be called once the user has scrolled the total data size minus the threshold
 * down the list in a [RecyclerView].
 * Will be ignored if the user requests to go up
 */
public final class EndlessScrollTrigger extends LoadMoreTrigger<RecyclerView> {

  private final RecyclerView.OnScrollListener scrollListener;
  private final int visibleThreshold;
  public static final Companion companion = new Companion(null);
  
  private int findLastVisible(RecyclerView.LayoutManager layoutManager) {
    if (layoutManager instanceof LinearLayoutManager) {
      return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
      // Reduces the per-span last positions to a single value. A null result falls back to
      // position 0.
      Integer lastVisible = ArraysKt.maxOrNull(((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions((int[]) null));
      return lastVisible != null ? lastVisible.intValue() : 0;
    } else {
      // Only linear and staggered-grid managers are handled. GridLayoutManager extends
      // LinearLayoutManager, so it takes the first branch.
      throw new IllegalArgumentException("Unrecognized layout manager: "
          + layoutManager.getClass());
    }
  }
  
  public EndlessScrollTrigger(int visibleThreshold, Function0<Unit> onLoadStarted) {
    super(onLoadStarted);
    this.visibleThreshold = visibleThreshold;
    // A single listener instance is kept so the same object is added on attach and removed on
    // detach.
    this.scrollListener = (RecyclerView.OnScrollListener)(new RecyclerView.OnScrollListener() {
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls (dy > 0) count. No new load starts until resetLoading clears the
        // pending one.
        if (dy > 0 && !EndlessScrollTrigger.this.isLoading()) {
          RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
          int totalItemCount = recyclerView.getAdapter().getItemCount();
          int lastVisibleItem = EndlessScrollTrigger.this.findLastVisible(layoutManager);
          // Example: with threshold 5 and 40 items, a load starts once the last visible position
          // is 36 or more, since 35 + 5 is not above 40.
          boolean loadMore = lastVisibleItem + visibleThreshold > totalItemCount;
          if (loadMore) {
            EndlessScrollTrigger.this.startLoading();
          }
        }
      }
    });
  }
  
  /**
   * This trigger will be called once the user has scrolled the total data size minus the threshold
   * down the list in a [RecyclerView].
   * Will be ignored if the user requests to go up
   */
  public EndlessScrollTrigger(int visibleThreshold, Function0 onLoadStarted, int mask, DefaultConstructorMarker marker) {
    // Bit 1 of mask replaces visibleThreshold with 5.
    this((mask & 1) != 0 ? 5 : visibleThreshold, onLoadStarted);
  }
  
  @Override
  protected void onAttach(RecyclerView view) {
    view.addOnScrollListener((RecyclerView.OnScrollListener)this.scrollListener);
  }
  
  @Override
  public void onDetach(RecyclerView view) {
    view.removeOnScrollListener((RecyclerView.OnScrollListener)this.scrollListener);
  }
  
  private static final class Companion {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
