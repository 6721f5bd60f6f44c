package es.velvevel.app.cache;

import com.b.a.a.b.b_2;
import com.github.a.a.l;

import es.velvevel.app.model.Alert;

/**
 * IndexMapper's only lookup; its type argument pairs Alert with String.
 */
public final class IndexMapperToken extends l<b_2<Alert, String>> {
}
