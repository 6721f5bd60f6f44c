/*
 * Boolean type for the LOGS_ENABLED constant, which AppModule binds to false.
 */
package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

public final class LogsFlagToken extends TypeReference<Boolean> {
}
