package es.velvevel.app.widget.adapter;

import android.view.ViewGroup;

/**
 * Object that creates viewholders of a given type
 */
public final class HolderFactory {
  
  /**
   * Anonymous subclass with the default bind, which only stores the item.
   */
  public final static <T> BaseViewHolder<T> createPlaceholder(ViewGroup parent, int layoutRes) {
    return new BaseViewHolder<T>(parent, layoutRes) {};
  }
}
