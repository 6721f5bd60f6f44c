package es.velvevel.app.cache;

import com.database.library.rxtables.rx.RxTable;
import com.github.a.a.l;

import es.velvevel.app.model.Alert;

/**
 * First IndexEntryMapper lookup; same type argument as IndexMapperToken.
 */
public final class IndexKeyToken extends l<RxTable<Alert, String>> {
}
