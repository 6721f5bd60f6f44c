/*
 * Type token naming AppResources for IndexSummaryMapper's second Kodein lookup.
 */
package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.AppResources;

public final class IndexSummaryItemToken extends TypeReference<AppResources> {
}
