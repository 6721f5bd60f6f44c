package es.velvevel.app.widget.loader;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base class for any load more trigger
 */
public abstract class LoadMoreTrigger<T extends View> {

  private final Function0<Unit> onLoadStarted;
  private final AtomicBoolean loading;
  private T view;
  
  /**
   * Base class for any load more trigger
   *
   * @param onLoadStarted ran when the trigger is activated and a callback is needed
   */
  public LoadMoreTrigger(Function0<Unit> onLoadStarted) {
    this.onLoadStarted = onLoadStarted;
    this.loading = new AtomicBoolean();
  }

  /**
   * Sets loading to *true* and triggers onLoadStarted listeners
   */
  protected final void startLoading() {
    // The flag is set before the callback runs, so isLoading is already true and no second load
    // can start from a scroll during it.
    loading.set(true);
    onLoadStarted.invoke();
  }
  
  /**
   * Called when a view is attached to this trigger
   */
  protected abstract void onAttach(T view);
  
  protected abstract void onDetach(T view);
  
  /**
   * `true` if a load is being fetched
   */
  public final boolean isLoading() {
    return loading.get();
  }
  
  public final LoadMoreTrigger<T> setView(T view) {
    // Passing the same view again does nothing. A different view detaches the old one first and
    // resets loading.
    if (this.view != view) {
      clearView();
      this.view = view;
      onAttach(view);
    }
    
    return this;
  }
  
  public final void clearView() {
    if (view != null) {
      onDetach(view);
      view = null;
    }
    
    // This runs even with no view attached, so clearView always leaves loading false.
    resetLoading();
  }
  
  public final void resetLoading() {
    loading.set(false);
  }
}
