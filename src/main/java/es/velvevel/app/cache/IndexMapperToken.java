package es.velvevel.app.cache;

import com.database.library.rxtables.rx.RxTable;
import com.github.a.a.l;

import es.velvevel.app.model.Alert;

/**
 * IndexMapper's only lookup; its type argument pairs Alert with String.
 */
public final class IndexMapperToken extends l<RxTable<Alert, String>> {
}
