/*
 * Type token for an RxTable of Alert keyed by String, used by IndexEntryMapper's first lookup.
 */
package es.velvevel.app.cache;

import com.database.library.rxtables.rx.RxTable;
import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.model.Alert;

public final class IndexKeyToken extends TypeReference<RxTable<Alert, String>> {
}
