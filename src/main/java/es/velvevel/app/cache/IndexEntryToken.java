package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.IndexKey;

/**
 * Second IndexEntryMapper lookup; its result is cast to IndexKey.
 */
public final class IndexEntryToken extends TypeReference<IndexKey> {
}
