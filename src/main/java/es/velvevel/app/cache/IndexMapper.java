package es.velvevel.app.cache;

import c.e.a.b_2;
import c.e.b.k;

import com.github.a.a.b.j;
import com.github.a.a.f;
import com.github.a.a.n;

import es.velvevel.app.alerts.presenter.AlertsPresenter;

final class IndexMapper extends k implements b_2<j, AlertsPresenter> {

    public static final IndexMapper INSTANCE = new IndexMapper();

    IndexMapper() {
        super(1);
    }

    @Override
    public final AlertsPresenter a(j $receiver) {
        c.e.b.j.b($receiver, "$receiver");

        // This is the only lookup. IndexMapperToken has the same type argument as IndexKeyToken,
        // Alert with String.
        return new AlertsPresenter((com.database.library.rxtables.rx.RxTable) ((f) $receiver).k_().a((n) (new IndexMapperToken()), null));
    }
}
