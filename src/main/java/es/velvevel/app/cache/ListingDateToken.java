package es.velvevel.app.cache;

import com.b.a.a.b.b_2;
import com.github.a.a.l;

import es.velvevel.app.model.Media;

/**
 * First ListingMapper lookup; its type argument pairs Media with Long.
 */
public final class ListingDateToken extends l<b_2<Media, Long>> {
}
