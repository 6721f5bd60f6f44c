package es.velvevel.app.cache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.a.a.b.j;
import com.github.a.a.f;
import com.github.a.a.n;

import es.velvevel.app.data.ListingHeader;
import es.velvevel.app.data.ResponseMapper;
import es.velvevel.app.media.MediaRepository;

final class ListingMapper extends Lambda<MediaRepository> implements Function1<j, MediaRepository> {

    public static final ListingMapper INSTANCE = new ListingMapper();

    ListingMapper() {
        super(1);
    }

    @Override
    public final MediaRepository invoke(j $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");

        // Arguments follow MediaRepository's constructor order. A token whose lookup returns
        // another type than the cast compiles, but throws ClassCastException at runtime.
        return new MediaRepository((com.database.library.rxtables.rx.RxTable) ((f) $receiver).k_().a((n) (new ListingDateToken()), null),
                (ListingHeader) ((f) $receiver).k_().a((n) (new ListingHeaderToken()), null),
                (ResponseMapper) ((f) $receiver).k_().a((n) (new ListingItemToken()), null));
    }
}
