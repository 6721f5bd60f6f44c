package es.velvevel.app.cache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.a.a.b.j;
import com.github.a.a.f;
import com.github.a.a.n;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.data.IndexKey;
import es.velvevel.app.alerts.presenter.AlertsPresenter2;

final class IndexEntryMapper extends Lambda<AlertsPresenter2> implements Function1<j, AlertsPresenter2> {

    public static final IndexEntryMapper INSTANCE = new IndexEntryMapper();

    IndexEntryMapper() {
        super(1);
    }

    @Override
    public final AlertsPresenter2 invoke(j $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");

        // Arguments follow AlertsPresenter2's order: IndexKeyToken's value, then IndexKey,
        // then AppResources. A lookup that returns another type throws ClassCastException here.
        return new AlertsPresenter2((com.database.library.rxtables.rx.RxTable) ((f) $receiver).k_().a((n) (new IndexKeyToken()), null),
                (IndexKey) ((f) $receiver).k_().a((n) (new IndexEntryToken()), null),
                (AppResources) ((f) $receiver).k_().a((n)(new IndexItemToken()), null));
    }
}
