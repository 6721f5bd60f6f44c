/*
 * Kodein type token for MarkersWrapper, declared in this same package.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

public final class MarkersWrapperProviderToken
    extends TypeReference<MarkersWrapper> {

}
