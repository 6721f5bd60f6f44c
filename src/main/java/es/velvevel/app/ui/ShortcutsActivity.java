/*
 * Hosts a single section screen for an app shortcut. The intent action is compared with two string
 * resources, read lazily, to choose both the app-bar title and the fragment: the schedule action
 * gives CalendarFragment, and the evalua action gives EvaluaFragment. The toolbar's navigation
 * button starts HomeActivity in a cleared task instead of going back.
 */
package es.velvevel.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import es.velvevel.app.AppResources;
import es.velvevel.app.R;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.mvp.NavigationPresenter;
import es.velvevel.app.di.PresenterFragment;
import es.velvevel.app.di.ThemedActivity;
import es.velvevel.app.ui.home.HomeActivity;
import es.velvevel.app.ui.home.evaluation.CalendarFragment;
import es.velvevel.app.ui.home.evaluation.EvaluaFragment;
import es.velvevel.app.widget.AppBar;

import java.util.HashMap;

/**
 * Activity that shows the section fragment matching the action of the launching shortcut.
 */
public final class ShortcutsActivity extends ThemedActivity
{
    /**
     * Cache behind findCachedView, keyed by view id and created on the first lookup.
     */
    private HashMap viewCache;

    /**
     * getText is wrapped in lazyText, not called while the field is initialised, so the action is
     * not read during construction, before the activity's resources are ready.
     */
    private final Lazy<CharSequence> scheduleAction = lazyText(R.string.shortcut_schedule);

    private final Lazy<CharSequence> evaluaAction = lazyText(R.string.shortcut_evalua);

    private CharSequence getScheduleAction() {
        return scheduleAction.getValue();
    }

    private CharSequence getEvaluaAction() {
        return evaluaAction.getValue();
    }

    /**
     * A view is looked up with findViewById only when no non-null view is stored for the id. A
     * null result is stored too, but it reads back as null, so the next call searches again.
     */
    @Override public View findCachedView(int id)
    {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shortcuts);

        TextView appbarText = (TextView) ((AppBar) findCachedView(AppResources.ViewIds.appBar))
                .findCachedView(AppResources.ViewIds.appBarText);
        // The action must match one of the two shortcut actions; any other action, including null,
        // makes titleResForAction throw IllegalStateException.
        String action = getIntent().getAction();
        appbarText.setText(titleResForAction(action));

        // This second lookup of the app bar is answered from viewCache, which the lookup above
        // filled.
        AppBar appBar = (AppBar) findCachedView(AppResources.ViewIds.appBar);
        appBar.setBackButtonVisible(true);

        ((Toolbar) appBar.findCachedView(AppResources.ViewIds.appBarToolbar))
                .setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v)
            {
                openHome();
            }
        });

        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the fragment it already holds, and adding another would put two in fragmentContainer.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentContainer,
                            (android.support.v4.app.Fragment) fragmentForAction(getIntent().getAction()))
                    .commit();
        }
    }

    /**
     * Receives the intent action; it throws for any action other than the schedule and evalua
     * actions.
     */
    private PresenterFragment<NavigationPresenter<?, BrowserNavigator>> fragmentForAction(String action)
    {
        PresenterFragment<NavigationPresenter<?, BrowserNavigator>> fragment;
        if (Intrinsics.areEqual(action, getScheduleAction())) {
            // The casts let both fragments be returned as the PresenterFragment type declared for
            // this method.
            fragment = (PresenterFragment) new CalendarFragment();
        } else if (Intrinsics.areEqual(action, getEvaluaAction())) {
            fragment = (PresenterFragment) new EvaluaFragment();
        } else {
            throw new IllegalStateException("Unrecognized shortuct action: " + action);
        }
        return fragment;
    }

    /**
     * Uses the same two comparisons as fragmentForAction. A new shortcut action has to be added to
     * both methods, or one of them throws.
     */
    private int titleResForAction(String action)
    {
        int titleRes;
        if (Intrinsics.areEqual(action, getScheduleAction())) {
            titleRes = R.string.da_upm_section_schedule;
        } else if (Intrinsics.areEqual(action, getEvaluaAction())) {
            titleRes = R.string.send_evalua;
        } else
            throw new IllegalStateException("Unrecognized shortuct action: " + action);
        return titleRes;
    }

    private void openHome()
    {
        // NEW_TASK together with CLEAR_TASK empties the task HomeActivity is started in, leaving
        // HomeActivity as its only activity.
        Intent intent = new Intent(ShortcutsActivity.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * The resource id is captured; getText runs only when invoke() is called, not here.
     */
    private Lazy<CharSequence> lazyText(final int resourceId)
    {
        // LazyKt.lazy initialises under synchronization, so getText runs once even if two threads
        // read the value at the same moment; later reads return the stored CharSequence.
        return LazyKt.lazy(
                new Function0() {
                    public final CharSequence text()
                    {
                        return getText(resourceId);
                    }

                    @Override public Object invoke()
                    { return text(); }
                }
        );
    }
}
