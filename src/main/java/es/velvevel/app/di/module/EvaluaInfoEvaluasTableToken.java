package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries RxTable with String, String; second lookup in EvaluaInfoUseCaseProvider.
 */
public final class EvaluaInfoEvaluasTableToken
    extends TypeReference<com.database.library.rxtables.rx.RxTable<String, String>> {

}
