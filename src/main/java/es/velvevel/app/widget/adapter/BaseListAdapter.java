/*
 * A RecyclerView adapter that is also a java.util.List over a caller-supplied backing list: each
 * list mutation changes that list and then fires the matching RecyclerView notify call, so the
 * view follows the data. The item count comes from size(), which reads dataSize(). View types come
 * from getLayoutRes on the item at each position. Holders are built through createItemViewHolder
 * and filled through bindHolder. Single adds, addAll and set skip items already present, so those
 * calls do not insert an equal item twice.
 */
package es.velvevel.app.widget.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.conf.KodeinGlobalAware;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Class that implements a list adapter
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter
    implements KodeinGlobalAware, List<T> {
  
  /**
   * Holds the caller's list itself, not a copy, so changes made to that list directly fire no
   * notify calls.
   */
  private final List<T> items;
  
  /**
   * Class that implements a list adapter
   *
   * @param list list used to store internal data
   */
  public BaseListAdapter(List<T> list) {
    super();
    
    items = list;
  }
  
  /**
   * Uses an empty list if the first bit of [mask] is set.
   */
  public BaseListAdapter(List list, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? new ArrayList() : list);
  }
  
  @Override public int getItemCount() {
    return size();
  }
  
  @Override
  public final int getItemViewType(int position) {
    // Looks the item up first, so position must be a valid index for get.
    return this.getLayoutRes(this.get(position), position);
  }
  
  protected abstract int getLayoutRes(T item, int position);
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    return this.createHolder(parent, type);
  }
  
  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    // The cast is unchecked: any holder that is not a BaseViewHolder throws ClassCastException
    // here.
    this.recycleHolder((BaseViewHolder<? extends T>) holder);
  }

  public void recycleHolder(BaseViewHolder<? extends T> holder) {
    // The parameter is already typed as BaseViewHolder, so this check is false only for null,
    // which is skipped.
    if (holder instanceof  BaseViewHolder) holder.onRecycled();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    this.bindHolder((BaseViewHolder<? extends T>) holder, position);
  }
  
  public final void bindHolder(BaseViewHolder<? extends T> holder, int position) {
    if (holder != null) ((BaseViewHolder) holder).bind(this.get(position), position);
  }
  
  @Override public void add(int position, T item) {
    // Presence is tested with equals through contains; a duplicate is dropped silently and no
    // notify is sent.
    if (!this.contains(item)) {
      items.add(position, item);
      notifyItemInserted(position);
    }
  }
  
  @Override public final boolean add(T t) {
    // Appends at getItemCount(). Returns true even when the item was already present
    // and nothing was added.
    this.add(this.getItemCount(), t);
    return true;
  }
  
  @Override public boolean addAll(int position, Collection<? extends T> collection) {
    //noinspection Convert2streamapi
    final List<T> filteredCollection = new ArrayList<T>();
    for (final T item : collection) {
      // Only the stored list is checked, so equal items repeated inside the collection itself all
      // pass; adding [a, a] to an empty adapter inserts both.
      if (!this.contains(item)) {
        filteredCollection.add(item);
      }
    }

    // Returning early avoids notifying an empty range when every item was already present.
    if (filteredCollection.isEmpty()) {
      return false;
    }
    
    boolean changed = items.addAll(position, filteredCollection);
    // The count is the filtered size, e.g. adding [a, b, c] at 2 with b already stored inserts a
    // and c and notifies the range (2, 2).
    this.notifyItemRangeInserted(position, filteredCollection.size());
    return changed;
  }
  
  @Override public final boolean addAll(Collection<? extends T> collection) {
    return this.addAll(this.getItemCount(), collection);
  }
  
  @Override public final void clear() {
    // The count is read before clearing because getItemCount goes through dataSize, which would
    // report 0 afterwards.
    int size = this.getItemCount();
    this.items.clear();
    this.notifyItemRangeRemoved(0, size);
  }
  
  @Override public boolean contains(Object o) {
    return items.contains(o);
  }
  
  @Override public boolean containsAll(Collection<?> collection) {
    return items.containsAll(collection);
  }
  
  /**
   * This method is called by [createHolder].
   *
   * @see createHolder
   */
  protected abstract BaseViewHolder<? extends T> createItemViewHolder(ViewGroup parent, int viewType);
  
  public final BaseViewHolder<? extends T> createHolder(ViewGroup parent, int type) {
    return this.createItemViewHolder(parent, type);
  }
  
  /**
   * An out-of-range index throws from items.remove before notifyItemRemoved(position) runs.
   */
  public final T removeAt(int position) {
    T retVal = items.remove(position);
    notifyItemRemoved(position);
    return retVal;
  }
  
  @Override public T get(int position) {
    return items.get(position);
  }
  
  @Override public int indexOf(Object o) {
    return items.indexOf(o);
  }
  
  @Override public boolean isEmpty() {
    return items.isEmpty();
  }
  
  @Override public Iterator<T> iterator() {
    return items.iterator();
  }
  
  @Override public Kodein getKodein() {
    return KodeinGlobalAware.DefaultImpls.getKodein(this);
  }
  
  @Override public int lastIndexOf(Object o) {
    return items.lastIndexOf(o);
  }
  
  @Override public ListIterator<T> listIterator() {
    return items.listIterator();
  }
  
  @Override public ListIterator<T> listIterator(int index) {
    return items.listIterator(index);
  }
  
  /**
   * Default count behind size() and getItemCount(); subclasses override it to report a different
   * row count, while get and the iterator still index the backing list.
   */
  public int dataSize() {
    return items.size();
  }
  
  @Override
  public final T remove(int position) {
    return this.removeAt(position);
  }
  
  @Override
  public final boolean remove(Object o) {
    boolean changed;
    
    // The index is taken before removal since it is needed for the notify; remove(Object) drops
    // the first equal element, the same one indexOf finds.
    int i = items.indexOf(o);
    if (i == -1) {
      return false;
    } else if (changed = items.remove(o)) {
      notifyItemRemoved(i);
    }
    
    return changed;
  }
  
  @Override public boolean removeAll(Collection<?> collection) {
    boolean result = items.removeAll(collection);
    // A full refresh is requested even when nothing was removed and the result is false.
    notifyDataSetChanged();
    return result;
  }
  
  @Override public boolean retainAll(Collection<?> collection) {
    boolean result = items.retainAll(collection);
    notifyDataSetChanged();
    return result;
  }
  
  @Override
  public final T set(int position, T t) {
    // When t is already contained nothing changes and t itself is returned; otherwise the previous
    // element from items.set is returned.
    if (!this.contains(t)) {
      t = items.set(position, t);
      this.notifyItemChanged(position);
    }
    
    return t;
  }
  
  @Override
  public final int size() {
    return this.dataSize();
  }
  
  @Override public List<T> subList(int fromIndex, int toIndex) {
    return items.subList(fromIndex, toIndex);
  }
  
  @Override public Object[] toArray() {
    return CollectionToArray.toArray(this);
  }
  
  @Override public <T> T[] toArray(T[] ts) {
    return (T[]) CollectionToArray.toArray(this, ts);
  }
}
