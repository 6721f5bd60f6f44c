package es.velvevel.app.cache;

import com.github.a.a.l;

import es.velvevel.app.data.AppResources;

/**
 * Second IndexSummaryMapper lookup; its result is cast to AppResources.
 */
public final class IndexSummaryItemToken extends l<AppResources> {
}
