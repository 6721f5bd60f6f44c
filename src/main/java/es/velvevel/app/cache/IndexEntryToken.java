package es.velvevel.app.cache;

import com.github.a.a.l;

import es.velvevel.app.data.IndexKey;

/**
 * Second IndexEntryMapper lookup; its result is cast to IndexKey.
 */
public final class IndexEntryToken extends l<IndexKey> {
}
