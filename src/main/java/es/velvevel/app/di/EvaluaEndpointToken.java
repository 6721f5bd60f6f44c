/*
 * String type for the EVALUA_ENDPOINT constant, also used to read it back.
 */
package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

public final class EvaluaEndpointToken extends TypeReference<String> {
}
