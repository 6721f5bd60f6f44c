package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.Settings;

/**
 * Second IndexEntryMapper lookup; its result is cast to Settings.
 */
public final class IndexEntryToken extends TypeReference<Settings> {
}
