/*
 * Builds a MediaRepository from three lookups on the receiver's Kodein, each requested by type
 * token with no tag: an RxTable of Media keyed by Long, a NetworkApi and a ResponseMapper. The
 * static INSTANCE serves as the binding's factory function.
 */
package es.velvevel.app.cache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.NetworkApi;
import es.velvevel.app.data.ResponseMapper;
import es.velvevel.app.media.MediaRepository;

final class ListingMapper extends Lambda<MediaRepository> implements Function1<NoArgBindingKodein, MediaRepository> {

    public static final ListingMapper INSTANCE = new ListingMapper();

    ListingMapper() {
        super(1);
    }

    @Override
    public final MediaRepository invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");

        // Java evaluates the arguments left to right, so the lookups follow constructor order. A
        // failed lookup or cast stops the later lookups, and the RxTable's type arguments are
        // dropped by the raw cast.
        return new MediaRepository((com.database.library.rxtables.rx.RxTable) receiver.getKodein().Instance(new ListingDateToken(), null),
                (NetworkApi) receiver.getKodein().Instance(new NetworkApiToken(), null),
                (ResponseMapper) receiver.getKodein().Instance(new ListingItemToken(), null));
    }
}
