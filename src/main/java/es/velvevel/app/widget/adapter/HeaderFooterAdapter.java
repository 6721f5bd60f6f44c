package es.velvevel.app.widget.adapter;

import android.view.ViewGroup;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * An extended [BaseListAdapter] that adds support for header or footer data.
 *
 * @property headerLayout resource of the layout used for a header in the list
 * @property footerLayout resource of the layout used for a footer in the list
 */
public abstract class HeaderFooterAdapter<T> extends BaseListAdapter<T> {
  
  /**
   * Either layout may be null; getLayoutRes throws only when the matching flag is on and its
   * layout is null.
   */
  private final Integer headerLayout;
  private final Integer footerLayout;
  private boolean hasHeader;
  private boolean hasFooter;
  
  /**
   * An extended [BaseListAdapter] that adds support for header or footer data.
   *
   * @property headerLayout resource of the layout used for a header in the list
   * @property footerLayout resource of the layout used for a footer in the list
   */
  public HeaderFooterAdapter(List<T> list, Integer headerLayout, Integer footerLayout) {
    super(list);
    
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
  }
  
  /**
   * Uses an empty list and no header or footer layout for each argument whose bit is set in [mask].
   */
  public HeaderFooterAdapter(List list, Integer headerLayout, Integer footerLayout, int mask, DefaultConstructorMarker marker) {
    // Bit 1 of mask swaps list for a new empty ArrayList, bit 2 drops headerLayout and bit 4 drops
    // footerLayout. Example: mask 5 gives an empty list and no footer layout but keeps
    // headerLayout.
    this((mask & 1) != 0 ? new ArrayList() : list, (mask & 2) != 0 ? null : headerLayout,
        (mask & 4) != 0 ? null : footerLayout);
  }
  
  @Override public int dataSize() {
    int size = super.dataSize();
    
    // the header and footer rows are added to the returned size
    if (hasHeader) {
      size++;
    }
    if (hasFooter) {
      size++;
    }
    
    return size;
  }
  
  @Override public T get(int position) {
    // With a header, position reads data index position - 1, so position 1 returns the first
    // stored item.
    if (hasFooter && position == size() - 1) return null;
    int pos = hasHeader ? --position : position;
    return super.get(pos);
  }
  
  @Override protected final int getLayoutRes(T item, int position) {
    final int layoutRes;
    
    // The header is checked before the footer, so a one-row list with both flags on uses the
    // header layout.
    if (position == 0 && hasHeader) {
      if (headerLayout == null) {
        throw new IllegalStateException("headerLayout == null");
      }
      layoutRes = headerLayout;
    } else if (position == this.size() - 1 && hasFooter) {
      if (footerLayout == null) {
        throw new IllegalStateException("footerLayout == null");
      }
      layoutRes = footerLayout;
    } else {
      layoutRes = getItemLayout(item, position);
    }
    
    return layoutRes;
  }
  
  public final void setHasFooter(boolean hasFooter) {
    if (this.hasFooter == hasFooter) return;
    if (!hasFooter) notifyItemRemoved(size() - 1);
    this.hasFooter = hasFooter;
    if (hasFooter) notifyItemInserted(size() - 1);
  }
  
  /**
   * Layout ids double as view types, since createViewHolder compares viewType with the header and
   * footer layouts.
   */
  public abstract int getItemLayout(T item, int position);
  
  /**
   * This method is called by [createViewHolder] if the view type doesn't match the header or
   * footer layout.
   *
   * @see createHolder
   * @see createViewHolder
   */
  public abstract BaseViewHolder<? extends T> createItemHolder(ViewGroup parent, int viewType);
  
  /**
   * Creates a placeholder holder if the view type matches the header or footer layout, otherwise
   * delegates to [createItemHolder].
   */
  @Override protected BaseViewHolder<? extends T> createItemViewHolder(ViewGroup parent, int viewType) {
    // Any view type equal to the header or footer layout gets a placeholder, so item layouts must
    // not reuse those ids. A null layout never matches.
    return (!Integer.valueOf(viewType).equals(headerLayout) && !Integer.valueOf(viewType).equals(footerLayout))
        ? this.createItemHolder(parent, viewType) : HolderFactory.createPlaceholder(parent, viewType);
  }
}
