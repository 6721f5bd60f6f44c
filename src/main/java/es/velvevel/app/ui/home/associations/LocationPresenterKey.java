/*
 * Type key for resolving the MarkersWrapper that drives the location map.
 */
package es.velvevel.app.ui.home.associations;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.di.module.MarkersWrapper;

public final class LocationPresenterKey extends TypeReference<MarkersWrapper> {
}
