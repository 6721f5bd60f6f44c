/*
 * Type token naming AppResources for IndexEntryMapper's third Kodein lookup.
 */
package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.AppResources;

public final class IndexItemToken extends TypeReference<AppResources> {
}
