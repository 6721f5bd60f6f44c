/*
 * Supplies every UpmSection constant as the section list, wrapped in an rx Single that builds the
 * list only when it is subscribed to.
 */
package es.velvevel.app.ui.home.associations;

import java.util.List;

import es.velvevel.app.alerts.presenter.SectionRepository;
import rx.Single;

public final class CentersRepository implements SectionRepository<UpmSection> {
    @Override
    public Single<List<UpmSection>> getSections() {
        Single<List<UpmSection>> fromCallable = Single.fromCallable(EnumValuesCallable.INSTANCE);
        return fromCallable;
    }
}
