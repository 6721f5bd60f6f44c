package es.velvevel.app.cache;

import c.e.a.b_2;
import c.e.b.k;

import com.github.a.a.b.j;
import com.github.a.a.f;
import com.github.a.a.n;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.data.IndexKey;
import es.velvevel.app.alerts.presenter.AlertsPresenter2;

final class IndexEntryMapper extends k implements b_2<j, AlertsPresenter2> {

    public static final IndexEntryMapper INSTANCE = new IndexEntryMapper();

    IndexEntryMapper() {
        super(1);
    }

    @Override
    public final AlertsPresenter2 a(j $receiver) {
        c.e.b.j.b($receiver, "$receiver");

        // Arguments follow AlertsPresenter2's order: IndexKeyToken's value, then IndexKey,
        // then AppResources. A lookup that returns another type throws ClassCastException here.
        return new AlertsPresenter2((com.database.library.rxtables.rx.RxTable) ((f) $receiver).k_().a((n) (new IndexKeyToken()), null),
                (IndexKey) ((f) $receiver).k_().a((n) (new IndexEntryToken()), null),
                (AppResources) ((f) $receiver).k_().a((n)(new IndexItemToken()), null));
    }
}
