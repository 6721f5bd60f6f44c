package es.velvevel.app.cache;

import c.e.a.b_2;
import c.e.b.k;

import com.github.a.a.b.j;
import com.github.a.a.f;
import com.github.a.a.n;

import es.velvevel.app.data.ListingHeader;
import es.velvevel.app.data.ResponseMapper;
import es.velvevel.app.media.MediaRepository;

final class ListingMapper extends k implements b_2<j, MediaRepository> {

    public static final ListingMapper INSTANCE = new ListingMapper();

    ListingMapper() {
        super(1);
    }

    @Override
    public final MediaRepository a(j $receiver) {
        c.e.b.j.b($receiver, "$receiver");

        // Arguments follow MediaRepository's constructor order. A token whose lookup returns
        // another type than the cast compiles, but throws ClassCastException at runtime.
        return new MediaRepository((com.database.library.rxtables.rx.RxTable) ((f) $receiver).k_().a((n) (new ListingDateToken()), null),
                (ListingHeader) ((f) $receiver).k_().a((n) (new ListingHeaderToken()), null),
                (ResponseMapper) ((f) $receiver).k_().a((n) (new ListingItemToken()), null));
    }
}
