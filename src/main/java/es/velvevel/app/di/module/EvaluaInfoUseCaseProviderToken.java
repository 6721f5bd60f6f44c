/*
 * Kodein type token for EvaluaInfoUseCase, a class distinct from its sibling tokens.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

public final class EvaluaInfoUseCaseProviderToken
    extends TypeReference<EvaluaInfoUseCase> {

}
