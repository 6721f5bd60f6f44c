package es.velvevel.app.cache;

import c.e.a.b_2;
import c.e.b.j;
import c.e.b.k;

import com.github.a.a.b.l;
import com.github.a.a.b.o;
import com.github.a.a.d_2;
import com.github.a.a.n;

final class PageCacheConfig extends k implements b_2 {

    public static final PageCacheConfig INSTANCE = new PageCacheConfig();

    PageCacheConfig() {
        super(1);
    }

    @Override
    public Object a(Object o) {
        this.configurePages((d_2.b_2) o);
        return c.k.a;
    }

    public final void configurePages(d_2.b_2 $receiver) {
        j.b($receiver, "$receiver");

        // Each binding pairs tokens with a mapper of the same result type: ResponseMapper for
        // PageMapper, MediaRepository for ListingMapper. Keep these matching when editing.
        $receiver.a((n) (new PageConfigToken()), null, (Boolean) null)
                .a(new o((n) (new PageLoadToken()), (b_2) PageMapper.INSTANCE));
        $receiver.a((n) (new ListingConfigToken()), null, (Boolean) null)
                .a(new l((n) (new ListingLoadToken()), (b_2) ListingMapper.INSTANCE));
    }
}
