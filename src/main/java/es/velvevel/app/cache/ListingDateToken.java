/*
 * Type token for an RxTable of Media keyed by Long, used by ListingMapper's first lookup.
 */
package es.velvevel.app.cache;

import com.database.library.rxtables.rx.RxTable;
import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.model.Media;

public final class ListingDateToken extends TypeReference<RxTable<Media, Long>> {
}
