/*
 * Builds a SettingsPresenter when its Kodein binding is resolved. It fetches a Settings, an
 * AppResources and a NotificationSettings from the receiver's Kodein, each by type token with no
 * tag, and passes them to the constructor in that order. The static INSTANCE is the single
 * function object to hand to the binding.
 */
package es.velvevel.app.cache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.data.Settings;
import es.velvevel.app.alerts.NotificationSettings;
import es.velvevel.app.alerts.presenter.SettingsPresenter;

final class IndexSummaryMapper extends Lambda<SettingsPresenter> implements Function1<NoArgBindingKodein, SettingsPresenter> {

    public static final IndexSummaryMapper INSTANCE = new IndexSummaryMapper();

    IndexSummaryMapper() {
        // Arity 1: invoke takes the NoArgBindingKodein receiver as its only argument.
        super(1);
    }

    @Override
    public final SettingsPresenter invoke(NoArgBindingKodein receiver) {
        // The null check runs before any of the three lookups, so a null call fetches nothing.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");

        // Arguments follow SettingsPresenter's order: Settings, then AppResources, then
        // NotificationSettings. IndexEntryMapper casts to the first two types through different
        // tokens. Mismatches throw ClassCastException.
        return new SettingsPresenter((Settings) receiver.getKodein().Instance(new IndexSummaryToken(), null),
                                     (AppResources) receiver.getKodein().Instance(new IndexSummaryItemToken(), null),
                                     (NotificationSettings) receiver.getKodein().Instance(new IndexSummarySourceToken(), null));
    }
}
