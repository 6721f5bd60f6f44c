/*
 * Shows alerts in a swipeable grid and acts as the view of an AlertsPresenter. onViewCreated sets
 * up the grid and swipe handling, then asks the presenter to load alerts. The presenter answers
 * through showAlerts, showAlert and removeAlert. Swiping a row asks the presenter to delete that
 * alert, and a removal offers an undo that asks the presenter to save it again. Image and link
 * taps inside rows are passed to the presenter as URLs. Views are looked up through a per-fragment
 * cache that is emptied when the view is destroyed.
 */
package es.velvevel.app.ui.home;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.roughike.bottombar.BottomBar;

import es.velvevel.app.AppResources;
import es.velvevel.app.R;
import es.velvevel.app.alerts.presenter.AlertsPresenter;
import es.velvevel.app.alerts.presenter.AlertsView;
import es.velvevel.app.model.Alert;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.di.PresenterFragment;
import es.velvevel.app.extensions.FrescoKt;
import es.velvevel.app.extensions.ResourceUtils;
import es.velvevel.app.extensions.ViewUtils;
import es.velvevel.app.widget.adapter.BaseListAdapter;
import es.velvevel.app.widget.adapter.BaseViewHolder;
import es.velvevel.app.widget.adapter.GridSpacingItemDecoration;
import es.velvevel.app.widget.text.LinkClickMethod;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlertsFragment extends PresenterFragment<AlertsPresenter> implements
    AlertsView {

  /**
   * Stays null until showAlerts runs, and is replaced on every call. updateEmptyState, showAlert,
   * removeAlert and swipes all read it, so showAlerts must have run first.
   */
  private AlertAdapter adapter;
  /**
   * Created on first lookup. Maps a view id to the view found under the fragment's root.
   */
  private HashMap<Integer, View> viewCache;

  /**
   * Switches between the empty text and the grid. When the list is empty, it also sets the
   * activity's bottom bar back to zero Y translation and uses the no-content background.
   */
  private void updateEmptyState() {
    if (adapter.isEmpty()) {
      ((BottomBar) getActivity().findViewById(AppResources.ViewIds.bottomBar)).setTranslationY(0);
      ((FrameLayout) findCachedViewById(AppResources.ViewIds.content))
          .setBackgroundResource(R.color.window_background_no_content);
      ViewUtils.gone((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView));
      ViewUtils.show((TextView) findCachedViewById(AppResources.ViewIds.emptyView));
    } else {
      ((FrameLayout) findCachedViewById(AppResources.ViewIds.content))
          .setBackgroundResource(R.color.window_background_default);
      ViewUtils.gone((TextView) findCachedViewById(AppResources.ViewIds.emptyView));
      ViewUtils.show((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView));
    }
  }

  @Override public int getLayoutResId() {
    return R.layout.fragment_alerts;
  }

  @Override public String getTitle() {
    return "Alertas";
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The same span count feeds both the spacing decoration and the layout manager, so the gaps
    // line up with the columns.
    int spanCount = getResources().getInteger(R.integer.timeline_grid_span);
    int space = getResources().getDimensionPixelSize(R.dimen.divider_height);

    // SwipeCallback allows only horizontal swipes and no dragging.
    ItemTouchHelper touchHelper = new ItemTouchHelper(new SwipeCallback());
    touchHelper.attachToRecyclerView((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView));

    ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView))
        .addItemDecoration(new GridSpacingItemDecoration(space, spanCount));
    ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView))
        .setLayoutManager(new GridLayoutManager(getContext(), spanCount));

    // Called only after the grid is set up. The presenter replies through showAlerts, which
    // creates the adapter.
    getPresenter().loadAlerts();
  }

  /**
   * Keeps the list ordered newest first. The new alert goes before the first item that is strictly
   * older. For dates [10, 8, 5] and a new 8, index 2 (date 5) is the first older item, so the
   * result is [10, 8, new 8, 5]. Alerts with equal dates therefore land after existing ones.
   */
  @Override public void showAlert(Alert alert) {
    // Insert before the first alert that is older than the new one
    int pos = -1;
    int index = 0;
    for (Alert item : adapter) {
      if (item.getDate().compareTo(alert.getDate()) < 0) {
        pos = index;
        break;
      }
      index++;
    }

    // No older item was found, as with an empty list or a new alert older than all the rest, so it
    // is appended at the end.
    if (pos == -1) {
      pos = adapter.size();
    }

    adapter.add(pos, alert);
    // Needed because the list may have been empty before this insert.
    updateEmptyState();
    ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).scrollToPosition(pos);
  }

  /**
   * Builds a fresh adapter over a copy of the list. Image and link clicks are forwarded to the
   * presenter as openImage and loadUrl.
   */
  @Override public void showAlerts(List<Alert> alerts) {
    adapter = new AlertAdapter(alerts,
        url -> {
          getPresenter().openImage(url);
          return Unit.INSTANCE;
        },
        url -> {
          getPresenter().loadUrl(url);
          return Unit.INSTANCE;
        }
    );

    RecyclerView recyclerView = (RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView);
    recyclerView.setAdapter(adapter);
    updateEmptyState();
  }

  /**
   * Finds the row by a linear search on id. An id that matches nothing is ignored, with no
   * snackbar.
   */
  @Override public void removeAlert(String alertId) {
    int pos = -1;
    int index = 0;
    for (Alert item : adapter) {
      if (alertId.equals(item.getId())) {
        pos = index;
        break;
      }
      index++;
    }

    if (pos != -1) {
      // Taken before removal so the undo action still holds the alert and can pass it to
      // saveAlert.
      Alert removed = adapter.get(pos);
      adapter.remove(pos);
      updateEmptyState();

      ResourceUtils.makeSnackbarFromRes(this, R.string.alert_removed, Snackbar.LENGTH_LONG)
          .setAction(R.string.undo, v -> getPresenter().saveAlert(removed))
          .show();
    }
  }

  /////////////////////////////////// ViewHolder ///////////////////////////////////////////////////

  private static final class AlertViewHolder extends BaseViewHolder<Alert> {

    /**
     * Both listeners come from the adapter and are shared by every holder.
     */
    private final Function1<? super String, Unit> imageListener;
    private final Function1<? super String, Unit> linkListener;
    /**
     * Each child view is found once per holder, on first access, and then reused across binds.
     */
    private final Lazy titleView = LazyKt.lazy(new TitleViewGetter());
    private final Lazy imageView = LazyKt.lazy(new ImageViewGetter());
    private final Lazy messageView = LazyKt.lazy(new MessageViewGetter());
    private final Lazy dateView = LazyKt.lazy(new DateViewGetter());
    /**
     * Pixel size from alert_image_size, read lazily. It is used as both the width and height of
     * the image request.
     */
    private final Lazy imageSize = LazyKt.lazy(new SizeGetter());

    public AlertViewHolder(ViewGroup parent, int viewType, Function1<? super String, Unit> imageListener,
        Function1<? super String, Unit> linkListener) {
      super(parent, viewType);
      this.imageListener = imageListener;
      this.linkListener = linkListener;

      // Set once here but reads the bound item at click time, so a recycled holder reports its
      // current alert's URL. Nothing happens if there is no item or no URL.
      getImageView().setOnClickListener(v -> {
        Alert alert = getItem();
        if (alert != null) {
          String url = alert.getImageUrl();
          if (url != null) {
            getImageListener().invoke(url);
          }
        }
      });
    }

    @Override public void bind(Alert item, int adapterPosition) {
      super.bind(item, adapterPosition);

      String url = item.getImageUrl();
      // The image only takes clicks when there is a URL to report.
      getImageView().setClickable(url != null);

      // A missing URL and a failed load both end on the same placeholder.
      if (url == null) {
        getImageView().setActualImageResource(R.drawable.ic_alert_placeholder);
      } else {
        // 242 is the mask of the arguments left at their default values
        FrescoKt.loadImage(getImageView(), url,
            null, getImageSize(), getImageSize(), null,
            null, null, null,
            error -> {
              getImageView().setActualImageResource(R.drawable.ic_alert_placeholder);
              return Unit.INSTANCE;
            }, 242, null);
      }

      // Null if the message view is not laid out in a RelativeLayout. In that case the rule
      // changes below are skipped.
      RelativeLayout.LayoutParams params = getMessageView().getLayoutParams() instanceof RelativeLayout.LayoutParams ?
          (RelativeLayout.LayoutParams) getMessageView().getLayoutParams() : null;

      boolean hasTitle = item.getTitle() != null;

      // The START_OF rule is added or removed on every bind because holders are reused. Without
      // the removal, a holder first bound to an untitled alert would keep the message beside the
      // date when later bound to a titled one.
      if (hasTitle) {
        getTitleView().setText(item.getTitle());
        ViewUtils.show(getTitleView());

        if (params != null) {
          params.removeRule(RelativeLayout.START_OF);
        }
      } else {
        ViewUtils.gone(getTitleView());

        if (params != null) {
          // With no title, the message ends before alertDate so the two stay side by side.
          params.addRule(RelativeLayout.START_OF, R.id.alertDate);
        }
      }

      // Primary text color when the message stands alone, secondary when it sits under a title.
      int color = hasTitle ? R.color.text_secondary : R.color.text_primary;

      // A new LinkClickMethod on each bind sends tapped link URLs to the link listener.
      getMessageView().setMovementMethod(new LinkClickMethod(linkUrl -> {
        getLinkListener().invoke(linkUrl);
        return Unit.INSTANCE;
      }));
      getMessageView().setTextColor(ResourceUtils.getColorCompat(getContext(), color));
      getMessageView().setText(item.getMessage());
      // Relative time computed from the alert date in milliseconds.
      getDateView().setText(DateUtils.getRelativeTimeSpanString(getContext(), item
          .getDate().getTime(), true));
    }

    /**
     * Clears the image so a reused row does not keep showing the previous alert's image.
     */
    @Override public void onRecycled() {
      FrescoKt.clearImage(getImageView());
    }

    public final Function1<? super String, Unit> getImageListener() {
      return imageListener;
    }

    public final Function1<? super String, Unit> getLinkListener() {
      return linkListener;
    }

    public final TextView getTitleView() {
      return (TextView) titleView.getValue();
    }

    public final SimpleDraweeView getImageView() {
      return (SimpleDraweeView) imageView.getValue();
    }

    public final TextView getMessageView() {
      return (TextView) messageView.getValue();
    }

    public final TextView getDateView() {
      return (TextView) dateView.getValue();
    }

    /**
     * Unboxes the lazy Integer.
     */
    public final int getImageSize() {
      return ((Number) imageSize.getValue()).intValue();
    }

    /**
     * Lazy initializer that finds the alertTitle view under itemView.
     */
    private final class TitleViewGetter extends Lambda<TextView> implements Function0<TextView> {

      TitleViewGetter() {
        super(0);
      }

      public final TextView findView() {
        View view = itemView.findViewById(R.id.alertTitle);
        return (TextView) view;
      }

      @Override public TextView invoke() {
        return findView();
      }
    }

    /**
     * Lazy initializer for the alertImage view.
     */
    private final class ImageViewGetter extends Lambda<SimpleDraweeView> implements Function0<SimpleDraweeView> {

      ImageViewGetter() {
        super(0);
      }

      public final SimpleDraweeView findView() {
        View view = itemView.findViewById(R.id.alertImage);
        return (SimpleDraweeView) view;
      }

      @Override public SimpleDraweeView invoke() {
        return findView();
      }
    }

    /**
     * Lazy initializer for the alertMessage view.
     */
    private final class MessageViewGetter extends Lambda<TextView> implements Function0<TextView> {

      MessageViewGetter() {
        super(0);
      }

      public final TextView findView() {
        View view = itemView.findViewById(R.id.alertMessage);
        return (TextView) view;
      }

      @Override public TextView invoke() {
        return findView();
      }
    }

    /**
     * Lazy initializer for the alertDate view.
     */
    private final class DateViewGetter extends Lambda<TextView> implements Function0<TextView> {

      DateViewGetter() {
        super(0);
      }

      public final TextView findView() {
        View view = itemView.findViewById(R.id.alertDate);
        return (TextView) view;
      }

      @Override public TextView invoke() {
        return findView();
      }
    }

    /**
     * Lazy initializer that reads the image size from resources.
     */
    private final class SizeGetter extends Lambda<Integer> implements Function0<Integer> {

      SizeGetter() {
        super(0);
      }

      public final int readImageSize() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.alert_image_size);
      }

      @Override public Integer invoke() {
        return readImageSize();
      }
    }
  }

  /////////////////////////////////// ItemTouchHelper ///////////////////////////////////////////////////

  private final class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * Reordering is not supported.
     */
    @Override public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
        RecyclerView.ViewHolder target) {
      return false;
    }

    /**
     * Only asks the presenter to delete the swiped alert by id. The row leaves the adapter in
     * removeAlert, not here.
     */
    @Override public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
      getPresenter().deleteAlert(adapter.get(viewHolder.getAdapterPosition()).getId());
    }

    public SwipeCallback() {
      // Drag directions are 0; swipe directions are START and END, so either horizontal swipe
      // deletes.
      super(0, ItemTouchHelper.START | ItemTouchHelper.END);
    }
  }

  /////////////////////////////////// Adapter ///////////////////////////////////////////////////

  private static final class AlertAdapter extends BaseListAdapter<Alert> {

    private final Function1<? super String, Unit> imageListener;
    private final Function1<? super String, Unit> linkListener;

    /**
     * Every holder gets the same two listeners.
     */
    @Override public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
      return new AlertViewHolder(parent, viewType, imageListener, linkListener);
    }

    /**
     * Every alert uses the same row layout, whatever its view type.
     */
    @Override protected int getLayoutRes(Alert item, int viewType) {
      return R.layout.list_item_alert;
    }

    public AlertAdapter(List<Alert> alerts, Function1<? super String, Unit> imageListener,
        Function1<? super String, Unit> linkListener) {
      // The adapter works on its own mutable copy, so add and remove leave the caller's list
      // unchanged.
      super(CollectionsKt.toMutableList(alerts));
      this.imageListener = imageListener;
      this.linkListener = linkListener;
    }
  }

  /////////////////////////////////// View + Presenter ///////////////////////////////////////////////////

  @Override public AlertsPresenter createPresenter() {
    // Delegates to buildPresenter, which wires the presenter before it is returned.
    return (AlertsPresenter) buildPresenter();
  }

  /**
   * Fetches the presenter from Kodein by its type token, then attaches this fragment as its view
   * and a BrowserNavigator as its navigator.
   */
  protected AlertsPresenter buildPresenter() {
    AlertsPresenter presenter = (AlertsPresenter) getKodein().Instance(new AlertPresenterKey(), null);
    presenter.setView(this);
    presenter.setNavigator(
        (BrowserNavigator) getKodein().getKodein().Instance(new AlertsNavigatorKey(), null));

    return presenter;
  }

  /**
   * Returns null without caching when the fragment has no view. A null result from findViewById is
   * stored, but because the map then returns null, the next call searches again.
   */
  @Override public View findCachedViewById(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = viewCache.get(id);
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
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  /**
   * The adapter is detached while the cached grid is still reachable.
   */
  @Override public void onDestroyView() {
    ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).setAdapter(null);
    super.onDestroyView();
    // Cleared after the view is gone, so a later view does not get views from the destroyed
    // hierarchy.
    clearViewCache();
  }
}
