package es.velvevel.app.cache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.TypeToken;
import com.github.salomonbrys.kodein.bindings.ProviderBinding;

final class IndexCacheConfig extends Lambda implements Function1 {

    public static final IndexCacheConfig INSTANCE = new IndexCacheConfig();

    IndexCacheConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        this.configureIndex((Kodein.Builder) o);
        return Unit.INSTANCE;
    }

    public final void configureIndex(Kodein.Builder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");

        // There are three bindings, and each token's type argument equals its mapper's result:
        // AlertsEntryPresenter for IndexEntryMapper, AlertsPresenter for IndexMapper, and
        // SettingsPresenter for IndexSummaryMapper.
        $receiver.Bind((TypeToken) (new IndexConfigToken()), null, (Boolean) null)
                .with(new ProviderBinding((TypeToken) (new IndexLoadToken()), (Function1) IndexEntryMapper.INSTANCE));
        $receiver.Bind((TypeToken)(new IndexMapToken()), null, (Boolean) null)
                .with(new ProviderBinding((TypeToken)(new IndexListToken()), (Function1) IndexMapper.INSTANCE));
        $receiver.Bind((TypeToken)(new IndexSummaryConfigToken()), null, (Boolean) null)
                .with(new ProviderBinding((TypeToken) (new IndexSummaryLoadToken()), (Function1) IndexSummaryMapper.INSTANCE));
        $receiver.Bind((TypeToken) (new DocumentsSectionToken()), null, (Boolean) null)
                .with(new ProviderBinding((TypeToken) (new DocumentsSectionToken()), (Function1) DocumentsSectionMapper.INSTANCE));
    }
}
