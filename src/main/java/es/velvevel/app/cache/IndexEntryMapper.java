package es.velvevel.app.cache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.data.IndexKey;
import es.velvevel.app.alerts.presenter.AlertsPresenter2;

final class IndexEntryMapper extends Lambda<AlertsPresenter2> implements Function1<NoArgBindingKodein, AlertsPresenter2> {

    public static final IndexEntryMapper INSTANCE = new IndexEntryMapper();

    IndexEntryMapper() {
        super(1);
    }

    @Override
    public final AlertsPresenter2 invoke(NoArgBindingKodein $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");

        // Arguments follow AlertsPresenter2's order: IndexKeyToken's value, then IndexKey,
        // then AppResources. A lookup that returns another type throws ClassCastException here.
        return new AlertsPresenter2((com.database.library.rxtables.rx.RxTable) $receiver.getKodein().Instance(new IndexKeyToken(), null),
                (IndexKey) $receiver.getKodein().Instance(new IndexEntryToken(), null),
                (AppResources) $receiver.getKodein().Instance(new IndexItemToken(), null));
    }
}
