package es.velvevel.app.cache;

import c.e.a.b_2;
import c.e.b.j;
import c.e.b.k;

import com.github.a.a.b.l;
import com.github.a.a.d_2;
import com.github.a.a.n;

final class IndexCacheConfig extends k implements b_2 {

    public static final IndexCacheConfig INSTANCE = new IndexCacheConfig();

    IndexCacheConfig() {
        super(1);
    }

    @Override
    public Object a(Object o) {
        this.configureIndex((d_2.b_2) o);
        return c.k.a;
    }

    public final void configureIndex(d_2.b_2 $receiver) {
        j.b($receiver, "$receiver");

        // There are three bindings, and each token's type argument equals its mapper's result:
        // AlertsEntryPresenter for IndexEntryMapper, AlertsPresenter for IndexMapper, and
        // SettingsPresenter for IndexSummaryMapper.
        $receiver.a((n) (new IndexConfigToken()), null, (Boolean) null)
                .a(new l((n) (new IndexLoadToken()), (b_2) IndexEntryMapper.INSTANCE));
        $receiver.a((n)(new IndexMapToken()), null, (Boolean) null)
                .a(new l((n)(new IndexListToken()), (b_2) IndexMapper.INSTANCE));
        $receiver.a((n)(new IndexSummaryConfigToken()), null, (Boolean) null)
                .a(new l((n) (new IndexSummaryLoadToken()), (b_2) IndexSummaryMapper.INSTANCE));
        $receiver.a((n) (new DocumentsSectionToken()), null, (Boolean) null)
                .a(new l((n) (new DocumentsSectionToken()), (b_2) DocumentsSectionMapper.INSTANCE));
    }
}
