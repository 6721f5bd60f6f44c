package es.velvevel.app.widget.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.conf.KodeinGlobalAware;

import es.velvevel.app.extensions.ViewUtils;

/**
 * Basic viewholder
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder
    implements KodeinGlobalAware {
  
  private final RecyclerView recyclerView;
  private T item;
  
  /**
   * Basic viewholder
   * @param layoutRes resource of the view used in the viewholder's view
   */
  public BaseViewHolder(ViewGroup parent, int layoutRes) {
    super(ViewUtils.inflate(parent, layoutRes, false));
    
    // The parent must be a RecyclerView. Any other ViewGroup throws ClassCastException here.
    recyclerView = (RecyclerView) parent;
  }

  public void onRecycled() {}

  /**
   * [RecyclerView] instance that is identical with the parent viewgroup passed on creation
   */
  protected final RecyclerView getRecyclerView() {
    return this.recyclerView;
  }
  
  /**
   * Alias of `[itemView].context`
   */
  protected final Context getContext() {
    Context context = this.itemView.getContext();

    return context;
  }
  
  /**
   * Value set by [bind]. Analogue to [android.widget.ArrayAdapter.getItem]
   */
  protected final T getItem() {
    return this.item;
  }
  
  /**
   * Should be overriden to set the values of the data contained in the view
   *
   * @param item data to bind to the view
   * @param position position of the item inside the adapter
   */
  public void bind(T item, int position) {
    // Overrides should call super so getItem returns the bound item. Before the first bind,
    // getItem returns null.
    this.item = item;
  }

  @Override public Kodein getKodein() {
    return KodeinGlobalAware.DefaultImpls.getKodein(this);
  }
}
