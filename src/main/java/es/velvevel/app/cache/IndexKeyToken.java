package es.velvevel.app.cache;

import com.b.a.a.b.b_2;
import com.github.a.a.l;

import es.velvevel.app.model.Alert;

/**
 * First IndexEntryMapper lookup; same type argument as IndexMapperToken.
 */
public final class IndexKeyToken extends l<b_2<Alert, String>> {
}
