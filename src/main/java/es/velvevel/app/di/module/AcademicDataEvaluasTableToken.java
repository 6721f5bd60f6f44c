package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries RxTable with String, String; second lookup in AcademicDataUseCaseProvider.
 */
public final class AcademicDataEvaluasTableToken
    extends TypeReference<com.database.library.rxtables.rx.RxTable<String, String>> {

}
