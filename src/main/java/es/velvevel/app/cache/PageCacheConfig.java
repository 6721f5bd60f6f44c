package es.velvevel.app.cache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.a.a.b.l;
import com.github.a.a.b.o;
import com.github.a.a.d_2;
import com.github.a.a.n;

final class PageCacheConfig extends Lambda implements Function1 {

    public static final PageCacheConfig INSTANCE = new PageCacheConfig();

    PageCacheConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        this.configurePages((d_2.b_2) o);
        return Unit.INSTANCE;
    }

    public final void configurePages(d_2.b_2 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");

        // Each binding pairs tokens with a mapper of the same result type: ResponseMapper for
        // PageMapper, MediaRepository for ListingMapper. Keep these matching when editing.
        $receiver.a((n) (new PageConfigToken()), null, (Boolean) null)
                .a(new o((n) (new PageLoadToken()), (Function1) PageMapper.INSTANCE));
        $receiver.a((n) (new ListingConfigToken()), null, (Boolean) null)
                .a(new l((n) (new ListingLoadToken()), (Function1) ListingMapper.INSTANCE));
    }
}
