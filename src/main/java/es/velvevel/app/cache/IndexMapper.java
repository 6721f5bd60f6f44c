package es.velvevel.app.cache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.a.a.b.j;
import com.github.a.a.f;
import com.github.a.a.n;

import es.velvevel.app.alerts.presenter.AlertsPresenter;

final class IndexMapper extends Lambda<AlertsPresenter> implements Function1<j, AlertsPresenter> {

    public static final IndexMapper INSTANCE = new IndexMapper();

    IndexMapper() {
        super(1);
    }

    @Override
    public final AlertsPresenter invoke(j $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");

        // This is the only lookup. IndexMapperToken has the same type argument as IndexKeyToken,
        // Alert with String.
        return new AlertsPresenter((com.database.library.rxtables.rx.RxTable) ((f) $receiver).k_().a((n) (new IndexMapperToken()), null));
    }
}
