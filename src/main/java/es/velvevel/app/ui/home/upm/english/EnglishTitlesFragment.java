/*
 * Shows a list of title strings in a RecyclerView, filled by a NamesPresenter resolved through
 * Kodein. onViewCreated adds bottom spacing, sets a linear layout manager and attaches the
 * adapter, then asks the presenter to loadNames only when the adapter holds no items. The
 * presenter reports back through showLoading and showNames, which switch the EmptyView and append
 * rows. The adapter is a lazy fragment field, so its rows outlive the view. Views are found
 * through an id cache that is cleared in onDestroyView.
 */
package es.velvevel.app.ui.home.upm.english;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import es.velvevel.app.AppResources;
import es.velvevel.app.R;
import es.velvevel.app.mvp.ViewLifecycle;
import es.velvevel.app.presenter.NamesPresenter;
import es.velvevel.app.presenter.NamesView;
import es.velvevel.app.di.PresenterFragment;
import es.velvevel.app.extensions.ViewUtils;
import es.velvevel.app.widget.EmptyView;
import es.velvevel.app.widget.adapter.BaseListAdapter;
import es.velvevel.app.widget.adapter.BaseViewHolder;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class EnglishTitlesFragment extends PresenterFragment implements NamesView {
  /**
   * Row holder for one string; the plainText TextView is looked up on the first bind and reused
   * for every later bind of this holder.
   */
  private static final class TitleHolder extends BaseViewHolder<String> {
    private final Lazy plainText;

    public final TextView getPlainText() {
      return (TextView) this.plainText.getValue();
    }

    @Override
    public void bind(String item, int position) {
      super.bind(item, position);
      this.getPlainText().setText(item);
    }

    /**
     * createItemViewHolder passes its viewType straight in as layoutResId, so the view type must
     * be a layout id.
     */
    public TitleHolder(ViewGroup parent, int layoutResId) {
      super(parent, layoutResId);
      this.plainText = LazyKt.lazy(new Function0() {
        @Override
        public TextView invoke() {
          View view = TitleHolder.this.itemView.findViewById(R.id.plainText);
          return (TextView) view;
        }
      });
    }
  }

  /**
   * Every row uses the same plain text layout whatever the item or position.
   */
  static final class TitlesAdapter extends BaseListAdapter<String> {
    @Override
    protected int getLayoutRes(String item, int position) {
      return R.layout.list_item_plain_text_row;
    }

    public TitlesAdapter() {
      super(null, 1, null);
    }

    public int indexOfItem(String item) {
      return super.indexOf(item);
    }

    public int lastIndexOfItem(String item) {
      return super.lastIndexOf(item);
    }

    protected TitleHolder createItemViewHolder(ViewGroup parent, int viewType) {
      return new TitleHolder(parent, viewType);
    }

    public boolean containsItem(String item) {
      return super.contains(item);
    }

    /**
     * The Object overloads return -1 or false for any non-String argument, so only String items
     * reach the base list lookups.
     */
    @Override
    public final int indexOf(Object item) {
      return item instanceof String ? this.indexOfItem((String) item) : -1;
    }

    @Override
    public final int lastIndexOf(Object item) {
      return item instanceof String ? this.lastIndexOfItem((String) item) : -1;
    }

    @Override
    public final boolean contains(Object item) {
      return item instanceof String ? this.containsItem((String) item) : false;
    }
  }

  /**
   * Created on the first lookup; maps a view id to the view found in the current root.
   */
  private HashMap viewCache;
  /**
   * Built by AdapterFactory on the first getAdapter call and kept for the fragment's life, not the
   * view's.
   */
  private final Lazy adapterLazy = LazyKt.lazy(AdapterFactory.INSTANCE);

  private final EnglishTitlesFragment.TitlesAdapter getAdapter() {
    return (EnglishTitlesFragment.TitlesAdapter) this.adapterLazy.getValue();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    int dividerHeight = this.getResources().getDimensionPixelSize(R.dimen.divider_height);
    ViewUtils.addBottomSpacing((RecyclerView) this.findCachedViewById(AppResources.ViewIds.recyclerView), dividerHeight);
    RecyclerView recyclerView = (RecyclerView) this.findCachedViewById(AppResources.ViewIds.recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
    recyclerView = (RecyclerView) this.findCachedViewById(AppResources.ViewIds.recyclerView);
    recyclerView.setAdapter(this.getAdapter());
    // showNames appends rather than replaces, so loading only when empty keeps a recreated view
    // from doubling the rows held by the retained adapter.
    if (this.getAdapter().isEmpty()) {
        ((NamesPresenter) this.getPresenter()).loadNames();
    }

  }

  @Override
  public void showLoading() {
      ((EmptyView) this.findCachedViewById(AppResources.ViewIds.emptyView)).showLoading();
  }

  @Override
  public void showNames(List<String> list) {
      // A second call adds the new list after the rows already present.
      this.getAdapter().addAll((Collection) list);
      ((EmptyView) this.findCachedViewById(AppResources.ViewIds.emptyView)).showContent();
  }

  /**
   * The presenter's view is set to this fragment before it is returned, so the presenter has a
   * target before anything calls it.
   */
  protected NamesPresenter buildPresenter() {
    Object presenter = this.getKodein().Instance(new TitlesPresenterToken(),
        null);
    ((NamesPresenter) presenter).setView(this);
    return (NamesPresenter) presenter;
  }

  @Override
  public ViewLifecycle createPresenter() {
    return this.buildPresenter();
  }

  // Looks each view up once in the root view and caches it by id.
  @Override
  public View findCachedViewById(int id) {
    // A null from findViewById is stored, but get returns null for it too, so that id is searched
    // again on the next call; with no root view, null is returned and nothing is cached.
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    ((RecyclerView) this.findCachedViewById(AppResources.ViewIds.recyclerView)).setAdapter(null);
    super.onDestroyView();
    clearViewCache();
  }

  @Override
  public int getLayoutResId() {
      return R.layout.fragment_english_titles;
  }

  @Override
  public Integer getTitleResId() {
      return R.string.upm_english_titles;
  }

  @Override
  public String getTitle() {
      return "Títulos de inglés válidos";
  }

  @Override
  public void clearViewCache() {
      if (viewCache != null)
          viewCache.clear();

  }
}
