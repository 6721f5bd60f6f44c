/*
 * Another Kodein type token for MarkersRepository, with the same type argument.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

public final class MarkersRepositoryToken
    extends TypeReference<MarkersRepository> {

}
