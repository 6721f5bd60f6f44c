/*
 * Builds a HomePresenter when its Kodein binding is resolved. It fetches three values from the
 * receiver's Kodein, each by type token with no tag: an RxTable of Alert keyed by String, a
 * Settings and an AppResources. The static INSTANCE is the single function object to hand to that
 * binding.
 */
package es.velvevel.app.cache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.data.Settings;
import es.velvevel.app.alerts.presenter.HomePresenter;

final class IndexEntryMapper extends Lambda<HomePresenter> implements Function1<NoArgBindingKodein, HomePresenter> {

    public static final IndexEntryMapper INSTANCE = new IndexEntryMapper();

    IndexEntryMapper() {
        // Arity 1 matches the single NoArgBindingKodein receiver that invoke takes.
        super(1);
    }

    @Override
    public final HomePresenter invoke(NoArgBindingKodein receiver) {
        // A null receiver is rejected before any lookup runs.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");

        // Arguments follow HomePresenter's order: IndexKeyToken's value, then Settings,
        // then AppResources. A lookup that returns another type throws ClassCastException here.
        return new HomePresenter((com.database.library.rxtables.rx.RxTable) receiver.getKodein().Instance(new IndexKeyToken(), null),
                (Settings) receiver.getKodein().Instance(new IndexEntryToken(), null),
                (AppResources) receiver.getKodein().Instance(new IndexItemToken(), null));
    }
}
