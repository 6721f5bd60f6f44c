/*
 * Type token for the RxTable of Alert keyed by String that IndexMapper looks up; it captures the
 * same type as IndexKeyToken.
 */
package es.velvevel.app.cache;

import com.database.library.rxtables.rx.RxTable;
import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.model.Alert;

public final class IndexMapperToken extends TypeReference<RxTable<Alert, String>> {
}
