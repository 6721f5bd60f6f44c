package es.velvevel.app.cache;

import com.database.library.rxtables.rx.RxTable;
import com.github.a.a.l;

import es.velvevel.app.model.Media;

/**
 * First ListingMapper lookup; its type argument pairs Media with Long.
 */
public final class ListingDateToken extends l<RxTable<Media, Long>> {
}
