/*
 * Provider body that PresentersModuleConfig binds under DocumentsSectionToken. On each lookup it
 * fetches AppResources from the container by the IndexSummaryItemToken key and builds a new
 * SectionsPresenter with it.
 */
package es.velvevel.app.cache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.alerts.presenter.sections.SectionRepository;
import es.velvevel.app.alerts.presenter.sections.SectionsPresenter;
import es.velvevel.app.data.AppResources;

final class DocumentsSectionMapper extends Lambda<SectionsPresenter> implements Function1<NoArgBindingKodein, SectionsPresenter> {

    public static final DocumentsSectionMapper INSTANCE = new DocumentsSectionMapper();

    DocumentsSectionMapper() {
        // Arity 1: the one argument is the binding receiver.
        super(1);
    }

    @Override
    public final SectionsPresenter invoke(NoArgBindingKodein receiver) {
        // A null receiver throws here, before any lookup.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The documents catalogue is fixed, so each presenter gets its own repository.
        return new SectionsPresenter((AppResources) receiver.getKodein().Instance(new IndexSummaryItemToken(), null),
                new SectionRepository());
    }
}
