/*
 * Kodein type token for AcademicDataUseCase, a class distinct from its sibling tokens.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

public final class AcademicDataUseCaseProviderToken
    extends TypeReference<AcademicDataUseCase> {

}
