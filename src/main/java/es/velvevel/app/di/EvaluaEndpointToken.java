package es.velvevel.app.di;

import com.github.a.a.l;

/**
 * String key holding the base URL bound under "EVALUA_ENDPOINT".
 */
public final class EvaluaEndpointToken extends l<String> {
}
