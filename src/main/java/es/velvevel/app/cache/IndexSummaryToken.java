package es.velvevel.app.cache;

import com.github.a.a.l;

import es.velvevel.app.data.IndexKey;

/**
 * First IndexSummaryMapper lookup; its result is cast to IndexKey.
 */
public final class IndexSummaryToken extends l<IndexKey> {
}
