/*
 * Runs the settings screen, which shows the chosen school and three notification switches, backed
 * by a stored SettingsViewModel and a SettingsPresenter. onViewCreated wires the switches and then
 * either redraws from a model it already holds or asks the presenter to load one. showSettings,
 * the SettingsView callback, stores the model and fills the views. Each user change goes to the
 * presenter first and then to an apply method that updates both the stored model and the widget,
 * and a school picked in the grid dialog follows the same path through SchoolSelectAction.
 */
package es.velvevel.app.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.R;
import es.velvevel.app.R.id;
import es.velvevel.app.model.School;
import es.velvevel.app.model.SettingsViewModel;
import es.velvevel.app.mvp.ViewLifecycle;
import es.velvevel.app.alerts.presenter.SettingsPresenter;
import es.velvevel.app.alerts.presenter.SettingsView;
import es.velvevel.app.di.PresenterFragment;
import es.velvevel.app.extensions.ResourceUtils;
import es.velvevel.app.extensions.ViewUtils;
import es.velvevel.app.widget.EmptyView;
import es.velvevel.app.widget.bottomsheets.GridDialogBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

public final class SettingsFragment extends PresenterFragment implements SettingsView {
    /**
     * Maps a view id to its found View, created lazily by findCachedViewById and emptied by
     * clearViewCache.
     */
    private HashMap viewCache;
    /**
     * Last model given to showSettings; the apply methods write user changes into it so a rebuilt
     * view can be redrawn without a reload.
     */
    private SettingsViewModel settings;
    /**
     * The school chooser last shown, kept so that opening a new one first dismisses the old one.
     */
    private Dialog dialog;

    /**
     * Static bridges like this one let SchoolSelectAction and the anonymous listeners reach the
     * presenter and the private apply methods.
     */
    public static final SettingsPresenter getPresenter(SettingsFragment fragment) {
        return (SettingsPresenter) fragment.getPresenter();
    }

    public static final void applySchoolFrom(SettingsFragment fragment, School school) {
        fragment.applySchool(school);
    }

    public static final void showSchoolDialogFrom(SettingsFragment fragment, List schools) {
        fragment.buildSchoolDialog(schools);
    }

    public static final void setAlertsEnabledFrom(SettingsFragment fragment, boolean enabled) {
        fragment.applyAlerts(enabled);
    }

    @Override
    public String getTitle() {
        String title = "Ajustes";
        return title;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void showSettings(final SettingsViewModel settings) {
        // Stored before the apply calls below, so their write-backs land in this same model.
        this.settings = settings;
        TextView schoolButton = (TextView)this.findCachedViewById(id.schoolButton);
        View.OnClickListener listener = (View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // The click reads the schools from the model captured at this call, not from any
                // later one.
                SettingsFragment.showSchoolDialogFrom(SettingsFragment.this, settings.getSchools());
            }
        });
        schoolButton.setOnClickListener(listener);
        // The switch listeners are already attached in onViewCreated, so setChecked inside these
        // calls reaches the presenter whenever it actually flips a switch.
        this.applyAlerts(settings.isAlertsEnabled());
        this.applySound(settings.isSoundEnabled());
        this.applyVibration(settings.isVibrationEnabled());
        // Look up the school whose short name is the selected one
        Iterator iterator = ((Iterable)settings.getSchools()).iterator();

        // Null-safe equality of short names; found ends as null when no school matches.
        Object found;
        while(true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                School it = (School)element;
                if (!(it.getShortname() == null ? settings.getSelectedSchoolShortName() == null : it.getShortname().equals(settings.getSelectedSchoolShortName()))) {
                    continue;
                }

                found = element;
                break;
            }

            found = null;
            break;
        }

        Object selected = found;
        School selectedSchool = (School)selected;
        // The selected short name must be among the schools, otherwise this throws and the content
        // view is never shown.
        if (selectedSchool == null) {
            throw (new NoSuchElementException("Collection contains no element matching the predicate."));
        } else {
            School school = selectedSchool;
            this.applySchool(school);
            ((EmptyView)this.findCachedViewById(id.emptyView)).showContent();
        }
    }

    @Override
    public void showLoading() {
        ((EmptyView)this.findCachedViewById(id.emptyView)).showLoading();
    }

    /**
     * Records the school's short name in the stored model if there is one, then shows its name and
     * icon on the school button.
     */
    private final void applySchool(School school) {
        SettingsViewModel current = this.settings;
        if (current != null) {
            current.setSelectedSchoolShortName(school.getShortname());
        }

        TextView schoolButton = (TextView)this.findCachedViewById(id.schoolButton);
        schoolButton.setText((CharSequence)school.getName());
        TextView iconTarget = (TextView)this.findCachedViewById(id.schoolButton);
        // Puts the school's drawable, found by short name, on the button next to its text.
        ViewUtils.setDrawables(iconTarget, this.getSchoolIcon(school), 0, 0, 0, 14, (Object)null);
    }

    /**
     * Dismisses any open chooser before building a fresh one, so repeated taps leave only one
     * dialog.
     */
    private final void buildSchoolDialog(List<School> schools) {
        Dialog current = this.dialog;
        if (current != null) {
            current.dismiss();
        }

        Context context = this.getContext();
        GridDialogBuilder builder = (new GridDialogBuilder(context)).setLayoutType(GridDialogBuilder.LayoutType.GRID).setTitle(R.string.action_choose_school);
        Iterable items = (Iterable)schools;
        // Sized to the school count, or 10 when the iterable's size is not known.
        Collection gridItems = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10)));
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            School it = (School)iterator.next();
            // Each item's action tells the presenter and then calls applySchool, so the button
            // updates as soon as a school is picked.
            gridItems.add(new GridDialogBuilder.Item.GridItem((CharSequence)it.getName(), this.getSchoolIcon(it), new SchoolSelectAction(it, this)));
        }

        this.dialog = builder.setItems((List)gridItems).show();
    }

    public static final void setSoundEnabledFrom(SettingsFragment fragment, boolean enabled) {
        fragment.applySound(enabled);
    }

    public static final void setVibrationEnabledFrom(SettingsFragment fragment, boolean enabled) {
        fragment.applyVibration(enabled);
    }

    /**
     * Turning alerts off disables the sound and vibration switches without changing whether they
     * are checked; turning alerts on enables them again.
     */
    private final void applyAlerts(boolean enabled) {
        SettingsViewModel current = this.settings;
        if (current != null) {
            current.setAlertsEnabled(enabled);
        }

        Switch alertsSwitch = (Switch)this.findCachedViewById(id.alertsCheckbox);
        alertsSwitch.setChecked(enabled);
        Switch alertsLabel = (Switch)this.findCachedViewById(id.alertsCheckbox);
        alertsLabel.setText(enabled ? R.string.settings_alerts_enabled : R.string.settings_alerts_disabled);
        Switch dependentSwitch = (Switch)this.findCachedViewById(id.soundCheckbox);
        dependentSwitch.setEnabled(enabled);
        dependentSwitch = (Switch)this.findCachedViewById(id.vibrationCheckbox);
        dependentSwitch.setEnabled(enabled);
    }

    /**
     * Looks up a drawable resource whose name is the school's short name.
     */
    private final int getSchoolIcon(School school) {
        return ResourceUtils.getResourceId(this.getContext(), school.getShortname(), "drawable");
    }

    private final void applySound(boolean enabled) {
        SettingsViewModel current = this.settings;
        if (current != null) {
            current.setSoundEnabled(enabled);
        }

        Switch soundSwitch = (Switch)this.findCachedViewById(id.soundCheckbox);
        soundSwitch.setChecked(enabled);
        Switch soundLabel = (Switch)this.findCachedViewById(id.soundCheckbox);
        soundLabel.setText(enabled ? R.string.settings_sound_enabled : R.string.settings_sound_disabled);
    }

    private final void applyVibration(boolean enabled) {
        SettingsViewModel current = this.settings;
        if (current != null) {
            current.setVibrationEnabled(enabled);
        }

        Switch vibrationSwitch = (Switch)this.findCachedViewById(id.vibrationCheckbox);
        vibrationSwitch.setChecked(enabled);
        Switch vibrationLabel = (Switch)this.findCachedViewById(id.vibrationCheckbox);
        vibrationLabel.setText(enabled ? R.string.settings_vibration_enabled : R.string.settings_vibration_disabled);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView header;
        // Both headers are set only when the view and the header exist, so a layout without them
        // is tolerated.
        if (view != null) {
            header = (TextView)view.findViewById(R.id.schoolHeader);
            if (header != null) {
                header.setText(R.string.settings_header_school);
            }
        }

        if (view != null) {
            header = (TextView)view.findViewById(R.id.notificationsHeader);
            if (header != null) {
                header.setText(R.string.settings_header_alerts);
            }
        }

        ((Switch)this.findCachedViewById(id.alertsCheckbox)).setOnCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener)(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // The presenter is told first, then the model and widgets are updated; the same
                // order holds for the sound and vibration switches.
                SettingsFragment.getPresenter(SettingsFragment.this).setAlertsEnabled(isChecked);
                SettingsFragment.setAlertsEnabledFrom(SettingsFragment.this, isChecked);
            }
        }));
        ((Switch)this.findCachedViewById(id.soundCheckbox)).setOnCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener)(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                SettingsFragment.getPresenter(SettingsFragment.this).setSoundEnabled(isChecked);
                SettingsFragment.setSoundEnabledFrom(SettingsFragment.this, isChecked);
            }
        }));
        ((Switch)this.findCachedViewById(id.vibrationCheckbox)).setOnCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener)(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                SettingsFragment.getPresenter(SettingsFragment.this).setVibrationEnabled(isChecked);
                SettingsFragment.setVibrationEnabledFrom(SettingsFragment.this, isChecked);
            }
        }));
        // A model kept from an earlier view is shown straight away; only the first time is a load
        // requested from the presenter.
        SettingsViewModel current = this.settings;
        if (current != null) {
            this.showSettings(current);
        } else {
            ((SettingsPresenter) this.getPresenter()).loadSettings();
        }

    }

    @Override
    public void clearSubscriptions() {
        // The view cache is emptied here too, so views from a destroyed layout are not handed out
        // after the view is rebuilt.
        super.clearSubscriptions();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public ViewLifecycle createPresenter() {
        return this.createSettingsPresenter();
    }

    // Resolves the presenter from the injector and attaches this view to it
    protected SettingsPresenter createSettingsPresenter() {
        // The anonymous TypeReference subclass keeps the generic type, so the injector can resolve
        // SettingsPresenter; the view is attached before the presenter is returned.
        Object presenter = this.getKodein().Instance(new TypeReference<SettingsPresenter>() {  }, null);
        ((SettingsPresenter) presenter).setView((SettingsView)this);
        return (SettingsPresenter)presenter;
    }

    @Override
    public View findCachedViewById(int viewId) {
        // Returns null before the fragment has a root view and caches nothing then. An id missing
        // from the layout is stored as null, and because get returns null for it, it is searched
        // again on the next call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(viewId);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            cached = root.findViewById(viewId);
            this.viewCache.put(viewId, cached);
        }

        return cached;
    }
}
