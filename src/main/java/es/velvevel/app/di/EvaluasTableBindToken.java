package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Type passed to builder.Bind for the binding served by StringCacheProvider.
 */
public final class EvaluasTableBindToken extends TypeReference<com.database.library.rxtables.rx.RxTable<String, String>> {
}
