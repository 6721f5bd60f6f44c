package es.velvevel.app.cache;

import com.github.a.a.l;

import es.velvevel.app.data.ResponseMapper;

/**
 * Third ListingMapper lookup; its result is cast to ResponseMapper.
 */
public final class ListingItemToken extends l<ResponseMapper> {
}
