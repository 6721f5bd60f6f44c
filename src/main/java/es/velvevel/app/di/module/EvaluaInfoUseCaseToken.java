/*
 * Another Kodein type token for EvaluaInfoUseCase, with the same type argument.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

public final class EvaluaInfoUseCaseToken
    extends TypeReference<EvaluaInfoUseCase> {

}
