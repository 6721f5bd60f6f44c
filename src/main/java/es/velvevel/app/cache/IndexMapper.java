/*
 * Builds an AlertsPresenter from a single container lookup. It asks the receiver's Kodein, with no
 * tag, for the RxTable of Alert keyed by String that IndexMapperToken names.
 */
package es.velvevel.app.cache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.alerts.presenter.AlertsPresenter;

final class IndexMapper extends Lambda<AlertsPresenter> implements Function1<NoArgBindingKodein, AlertsPresenter> {

    public static final IndexMapper INSTANCE = new IndexMapper();

    IndexMapper() {
        super(1);
    }

    @Override
    public final AlertsPresenter invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");

        // The raw RxTable cast drops the Alert and String type arguments, so a bound value of
        // another class throws ClassCastException here.
        return new AlertsPresenter((com.database.library.rxtables.rx.RxTable) receiver.getKodein().Instance(new IndexMapperToken(), null));
    }
}
