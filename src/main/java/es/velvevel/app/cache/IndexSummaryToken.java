package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.Settings;

/**
 * First IndexSummaryMapper lookup; its result is cast to Settings.
 */
public final class IndexSummaryToken extends TypeReference<Settings> {
}
