/*
 * Fills the presenters Kodein module that ModuleRegistry builds from INSTANCE. invoke casts its
 * argument to Kodein.Builder and hands it to configurePresenters, which declares one binding per
 * token pair.
 */
package es.velvevel.app.cache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.bindings.ProviderBinding;

final class PresentersModuleConfig extends Lambda implements Function1 {

    public static final PresentersModuleConfig INSTANCE = new PresentersModuleConfig();

    PresentersModuleConfig() {
        // Arity 1, matching Function1.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        this.configurePresenters((Kodein.Builder) o);
        return Unit.INSTANCE;
    }

    public final void configurePresenters(Kodein.Builder receiver) {
        // A null builder fails here with NullPointerException.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");

        // There are three bindings, and each token's type argument equals its mapper's result:
        // AlertsEntryPresenter for IndexEntryMapper, AlertsPresenter for IndexMapper, and
        // SettingsPresenter for IndexSummaryMapper.
        receiver.Bind(new IndexConfigToken(), null, null)
                .with(new ProviderBinding(new IndexLoadToken(), IndexEntryMapper.INSTANCE));
        receiver.Bind(new IndexMapToken(), null, null)
                .with(new ProviderBinding(new IndexListToken(), IndexMapper.INSTANCE));
        receiver.Bind(new IndexSummaryConfigToken(), null, null)
                .with(new ProviderBinding(new IndexSummaryLoadToken(), IndexSummaryMapper.INSTANCE));
        // Every binding here is a ProviderBinding, so each lookup builds a new presenter. This one
        // uses DocumentsSectionToken for both the key and the provided type, and
        // DocumentsSectionMapper builds the SectionsPresenter.
        receiver.Bind(new DocumentsSectionToken(), null, null)
                .with(new ProviderBinding(new DocumentsSectionToken(), DocumentsSectionMapper.INSTANCE));
    }
}
