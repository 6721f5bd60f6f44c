/*
 * Another Kodein type token for AcademicDataUseCase, with the same type argument.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

public final class AcademicDataUseCaseToken
    extends TypeReference<AcademicDataUseCase> {

}
