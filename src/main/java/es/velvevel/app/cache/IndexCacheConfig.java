package es.velvevel.app.cache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.a.a.b.l;
import com.github.a.a.d_2;
import com.github.a.a.n;

final class IndexCacheConfig extends Lambda implements Function1 {

    public static final IndexCacheConfig INSTANCE = new IndexCacheConfig();

    IndexCacheConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        this.configureIndex((d_2.b_2) o);
        return Unit.INSTANCE;
    }

    public final void configureIndex(d_2.b_2 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");

        // There are three bindings, and each token's type argument equals its mapper's result:
        // AlertsEntryPresenter for IndexEntryMapper, AlertsPresenter for IndexMapper, and
        // SettingsPresenter for IndexSummaryMapper.
        $receiver.a((n) (new IndexConfigToken()), null, (Boolean) null)
                .a(new l((n) (new IndexLoadToken()), (Function1) IndexEntryMapper.INSTANCE));
        $receiver.a((n)(new IndexMapToken()), null, (Boolean) null)
                .a(new l((n)(new IndexListToken()), (Function1) IndexMapper.INSTANCE));
        $receiver.a((n)(new IndexSummaryConfigToken()), null, (Boolean) null)
                .a(new l((n) (new IndexSummaryLoadToken()), (Function1) IndexSummaryMapper.INSTANCE));
        $receiver.a((n) (new DocumentsSectionToken()), null, (Boolean) null)
                .a(new l((n) (new DocumentsSectionToken()), (Function1) DocumentsSectionMapper.INSTANCE));
    }
}
