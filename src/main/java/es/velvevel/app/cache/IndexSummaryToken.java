package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.IndexKey;

/**
 * First IndexSummaryMapper lookup; its result is cast to IndexKey.
 */
public final class IndexSummaryToken extends TypeReference<IndexKey> {
}
