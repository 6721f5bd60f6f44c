package es.velvevel.app.cache;

import com.github.a.a.l;

import es.velvevel.app.data.AppResources;

/**
 * Third IndexEntryMapper lookup; its result is cast to AppResources.
 */
public final class IndexItemToken extends l<AppResources> {
}
