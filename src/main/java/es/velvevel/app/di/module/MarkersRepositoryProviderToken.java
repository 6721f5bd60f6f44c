/*
 * Kodein type token for MarkersRepository, a class distinct from its sibling tokens.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

public final class MarkersRepositoryProviderToken
    extends TypeReference<MarkersRepository> {

}
