/*
 * Hosts five root screens, each with its own fragment back stack, switched by a bottom bar. The
 * toolbar's back button and title follow whichever fragment is shown or pushed. As the view of a
 * presenter obtained from Kodein, it asks for schools once created and shows them in a grid dialog
 * that cannot be cancelled, and it counts new alerts on the alerts tab badge. The stacks and the
 * alert count go into the saved instance state and are restored in onCreate. The nested opener
 * shows an exported PDF in another app through a content URI, or pushes an in-app fragment when no
 * app can open PDFs.
 */
package es.velvevel.app.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.BottomBarTab;
import com.roughike.bottombar.OnTabReselectListener;
import com.roughike.bottombar.OnTabSelectListener;

import es.velvevel.app.AppResources.ViewIds;
import es.velvevel.app.R;
import es.velvevel.app.di.PresenterActivity;
import es.velvevel.app.di.PresenterFragment;
import es.velvevel.app.di.ScreenConfig;
import es.velvevel.app.model.School;
import es.velvevel.app.mvp.ViewLifecycle;
import es.velvevel.app.alerts.presenter.HomePresenter;
import es.velvevel.app.alerts.presenter.ExportView;
import es.velvevel.app.alerts.presenter.HomeView;
import es.velvevel.app.extensions.ResourceUtils;
import es.velvevel.app.ui.CustomTabOpener;
import es.velvevel.app.ui.FragmentFactory;
import es.velvevel.app.ui.home.article.TimelineFragment;
import es.velvevel.app.ui.home.evaluation.SectionsFragment;
import es.velvevel.app.ui.home.associations.UpmSectionFragment;
import es.velvevel.app.util.customtabs.CustomTabsActivity;
import es.velvevel.app.widget.AppBar;
import es.velvevel.app.widget.bottomsheets.GridDialogBuilder;
import es.velvevel.app.widget.navigation.FragmentStacks;
import es.velvevel.app.widget.navigation.FragmentStacksImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeActivity extends PresenterActivity implements HomeView {
  /**
   * Created in onCreate, so every method that uses it must run after that.
   */
  private FragmentStacks fragmentStacks;
  /**
   * Unseen alerts shown on the badge. It is saved under "KEY_ALERT_COUNT" and restored in
   * onCreate.
   */
  private int alertCount;
  /**
   * The last school dialog shown. It is dismissed before a new one is built and in onDestroy.
   */
  private Dialog schoolDialog;
  /**
   * Never cleared, since the views live as long as the activity's content view.
   */
  private HashMap viewById;
  public static final Launcher Companion = new Launcher((DefaultConstructorMarker)null);

  /**
   * These static accessors let the anonymous listeners and FileOpener reach private members.
   */
  public static final FragmentStacks fragmentStacksOf(HomeActivity activity) {
    return activity.fragmentStacks;
  }

  public static final void updateAlertBadge(HomeActivity activity, int count) {
    activity.updateAlertBadge(count);
  }

  public static final void pushFragment(HomeActivity activity, Fragment fragment) {
    activity.pushToStack(fragment);
  }

  public static final HomePresenter presenterOf(HomeActivity homeActivity) {
    return (HomePresenter) homeActivity.getPresenter();
  }

  private final void updateToolbar(Fragment fragment) {
    AppBar appBar = (AppBar)this.findCachedView(ViewIds.appBar);
    if(appBar != null) {
      // For example, a stack of size 2 shows the back button and a stack holding only its root
      // hides it.
      appBar.setBackButtonVisible(this.fragmentStacks.getCurrentStack().size() > 1);
    }

    // Fragments that don't implement ScreenConfig leave the app bar type and title as they were.
    ScreenConfig config = (ScreenConfig)(!(fragment instanceof ScreenConfig)?null:fragment);
    if(config != null) {
      if(!config.hasTitle()) {
        ((AppBar)this.findCachedView(ViewIds.appBar)).setType(AppBar.DisplayType.IMAGE);
      } else {
        ((AppBar)this.findCachedView(ViewIds.appBar)).setType(AppBar.DisplayType.TEXT);
        // A titled screen with no title resource keeps the text bar but leaves the text to the
        // fragment, which can set it through setTitle(CharSequence), as PdfViewerFragment does.
        Integer titleResId = config.getTitleResId();
        if(titleResId != null) {
          int resId = titleResId.intValue();
          this.setTitle(resId);
        }
      }
    }

  }

  public static final void onFragmentShown(HomeActivity activity, Fragment fragment) {
    activity.updateToolbar(fragment);
  }

  private final void updateAlertBadge(int count) {
    // The count is stored first and reset when the alerts tab is current. For example, a badge of
    // 2 on another tab becomes 3 after showNewAlert, but stays 0 while alerts are shown.
    this.alertCount = count;
    BottomBarTab alertsTab = ((BottomBar)this.findCachedView(ViewIds.bottomBar)).getTabWithId(R.id.tab_alerts);
    if(!Intrinsics.areEqual(((BottomBar)this.findCachedView(ViewIds.bottomBar)).getCurrentTab(), alertsTab)) {
      alertsTab.setBadgeCount(count);
    } else {
      // Alerts that arrive while the alerts tab is shown are seen, so they are not counted.
      this.alertCount = 0;
    }

  }

  private final void pushToStack(Fragment fragment) {
    this.fragmentStacks.push(fragment);
  }

  @Override
  public void showNewAlert() {
    this.updateAlertBadge(this.alertCount + 1);
  }

  @Override
  public void showSchools(List<School> schools) {
    // Dismissing the old dialog first stops repeated loads from stacking dialogs.
    Dialog dialog = this.schoolDialog;
    if(dialog != null) {
      dialog.dismiss();
    }

    GridDialogBuilder builder = (new GridDialogBuilder((Context)this)).setCancelable(false).setFullWidth(true).setLayoutType(GridDialogBuilder.LayoutType.GRID).setTitle(R.string.action_choose_school);
    Iterable iterable = (Iterable)schools;
    // Sized to the number of schools, because collectionSizeOrDefault returns a Collection's size
    // and 10 for other iterables.
    Collection items = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));
    Iterator iterator = iterable.iterator();

    while(iterator.hasNext()) {
      Object element = iterator.next();
      School school = (School)element;
      // The icon is the drawable whose resource name equals the school's shortname. Each item's
      // action gets the school and this activity.
      GridDialogBuilder.Item.GridItem item = new GridDialogBuilder.Item.GridItem((CharSequence)school.getName(), Integer.valueOf(ResourceUtils.getResourceId(this, school.getShortname(), "drawable")), new SchoolSelectAction(school, this));
      items.add(item);
    }

    List itemList = (List)items;
    this.schoolDialog = (Dialog)builder.setItems(itemList).show();
  }

  // Looks up views by id once and keeps them for later calls.
  @Override
  public View findCachedView(int id) {
    if(this.viewById == null) {
      this.viewById = new HashMap();
    }

    // Ids that were not found are stored as null and looked up again on each call.
    View view = (View)this.viewById.get(Integer.valueOf(id));
    if(view == null) {
      view = this.findViewById(id);
      this.viewById.put(Integer.valueOf(id), view);
    }

    return view;
  }

  @Override
  public ViewLifecycle createPresenter() {
    return this.createHomePresenter();
  }

  protected HomePresenter createHomePresenter() {
    // Resolved by the HomePresenterToken type. The view is attached before returning so that calls
    // such as loadSchools in onPostCreate can reach the activity.
    Object presenter = super.getKodein().Instance(new HomePresenterToken(), null);
    ((HomePresenter)presenter).setView((HomeView)this);
    return (HomePresenter)presenter;
  }

  @Override
  public void onBackPressed() {
    // At a stack's root, back leaves the activity. Otherwise it only pops the current tab's stack.
    if(this.fragmentStacks.getCurrentStack().size() == 1) {
      super.onBackPressed();
    } else {
      this.fragmentStacks.pop();
    }

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_home);
    // List order gives each stack its index, which must match the position the bottom bar reports
    // for each tab in findPositionForTabWithId.
    List items = CollectionsKt.listOf((PresenterFragment[])(new PresenterFragment[]{(PresenterFragment)(new TimelineFragment()), (PresenterFragment)(new SectionsFragment()), (PresenterFragment)(new UpmSectionFragment()), (PresenterFragment)(new AlertsFragment()), (PresenterFragment)(new SettingsFragment())}));
    // The saved state lets the stacks restore themselves. It is null on a fresh start.
    this.fragmentStacks = (FragmentStacks)(new FragmentStacksImpl(savedInstanceState, this.getSupportFragmentManager(), R.id.fragmentContainer, items));

    this.fragmentStacks.setOnFragmentShownListener((FragmentStacks.OnFragmentShownListener)(new FragmentStacks.OnFragmentShownListener() {
      @Override
      public final void onFragmentShown(Fragment fragment, int position) {
        HomeActivity.onFragmentShown(HomeActivity.this, fragment);
      }
    }));

    this.fragmentStacks.setOnFragmentPushedListener((FragmentStacks.OnFragmentPushedListener)(new FragmentStacks.OnFragmentPushedListener() {
      @Override
      public final void onFragmentPushed(Fragment it) {
        HomeActivity.onFragmentShown(HomeActivity.this, it);
      }
    }));
    ((BottomBar)this.findCachedView(ViewIds.bottomBar)).setOnTabReselectListener((OnTabReselectListener)(new OnTabReselectListener() {
      @Override
      public final void onTabReSelected(int tabId) {
        HomeActivity.fragmentStacksOf(HomeActivity.this).popToRoot();
      }
    }));
    ((BottomBar)this.findCachedView(ViewIds.bottomBar)).setOnTabSelectListener((OnTabSelectListener)(new OnTabSelectListener() {
      @Override
      public final void onTabSelected(int tabId) {
        // Opening the alerts tab clears the badge before the stack switches.
        if(tabId == R.id.tab_alerts) {
          HomeActivity.updateAlertBadge(HomeActivity.this, 0);
        }

        HomeActivity.fragmentStacksOf(HomeActivity.this).switchToStack(((BottomBar)HomeActivity.this.findCachedView(ViewIds.bottomBar)).findPositionForTabWithId(tabId));
      }
    }));
    ((BottomBar)this.findCachedView(ViewIds.bottomBar)).selectTabWithId(this.getIntent().getBooleanExtra("EXTRA_GO_TO_ALERTS", false)?R.id.tab_alerts:R.id.tab_timeline);
    AppBar appBar = (AppBar)this.findCachedView(ViewIds.appBar);
    // This is overridden straight away by updateToolbar below, which uses the real stack size.
    appBar.setBackButtonVisible(true);
    ((Toolbar)appBar.findCachedView(ViewIds.appBarToolbar)).setNavigationOnClickListener((View.OnClickListener)(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        HomeActivity.fragmentStacksOf(HomeActivity.this).pop();
      }
    }));

    // Sets up the toolbar for the fragment already on top of the current stack.
    Object current = this.fragmentStacks.getCurrentStack().peek();
    this.updateToolbar((Fragment)current);
    // A fresh start gives 0. A restored count is reset again if the alerts tab is current.
    this.updateAlertBadge(savedInstanceState != null?savedInstanceState.getInt("KEY_ALERT_COUNT"):0);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Dismissed so the dialog does not outlive the activity's window.
    Dialog dialog = this.schoolDialog;
    if(dialog != null) {
      dialog.dismiss();
    }

  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    ((HomePresenter)this.getPresenter()).loadSchools();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Paired with the savedInstanceState passed to FragmentStacksImpl in onCreate.
    this.fragmentStacks.saveState(outState);
    outState.putInt("KEY_ALERT_COUNT", this.alertCount);
  }

  @Override
  public void setTitle(int titleId) {
    // The resource overload delegates to the CharSequence one, so both write to the app bar text
    // view.
    this.setTitle(this.getText(titleId));
  }

  @Override
  public void setTitle(CharSequence title) {
    TextView titleView = (TextView)this.findCachedView(ViewIds.appBarText);
    titleView.setText(title);
  }

  public static class FileOpener extends CustomTabOpener implements ExportView {
    private final HomeActivity homeActivity;
    public static final ConstructorMarker Companion = new ConstructorMarker((DefaultConstructorMarker)null);

    protected final void pushFragment(Fragment fragment) {
      HomeActivity.pushFragment(this.homeActivity, fragment);
    }

    @Override
    public final void saveToFile(CharSequence name, File file) {
      // Opening externally needs at least one app that handles PDFs; otherwise the file is shown
      // inside this activity.
      if(ResourceUtils.canHandleMimeType((Context)this.getActivity(), "application/pdf")) {
        String authority = this.getActivity().getString(R.string.file_provider_authority);
        // The authority must match a FileProvider declared by the app, and the file must lie under
        // its configured paths or this throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile((Context)this.getActivity(), authority, file);

        // Grants read access to the shared file and keeps the viewer out of the history.
        Intent intent = Intent.createChooser((new Intent(Intent.ACTION_VIEW)).setDataAndType(uri, "application/pdf").setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NO_HISTORY), (CharSequence)this.getActivity().getString(R.string.action_open_file));
        this.getActivity().startActivity(intent);
      } else {
        // Pushed onto the current tab's stack, so back returns to the screen that exported the
        // file.
        this.pushFragment((Fragment)FragmentFactory.newInstance(name, file));
      }

    }

    public FileOpener(HomeActivity homeActivity) {
      super((CustomTabsActivity)homeActivity);
      this.homeActivity = homeActivity;
    }

    private static final class ConstructorMarker {
      private ConstructorMarker() {
      }

      public ConstructorMarker(DefaultConstructorMarker marker) {
        this();
      }
    }
  }

  public static final class Launcher {
    public final Intent createIntent(Context context, boolean goToAlerts) {
      // This extra is read in onCreate to pick the alerts tab over the timeline tab.
      Intent intent = (new Intent(context, HomeActivity.class)).putExtra("EXTRA_GO_TO_ALERTS", goToAlerts);
      return intent;
    }

    private Launcher() {
    }

    public Launcher(DefaultConstructorMarker marker) {
      this();
    }
  }
}
