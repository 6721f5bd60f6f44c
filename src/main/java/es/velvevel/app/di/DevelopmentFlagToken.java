/*
 * Boolean type for the DEVELOPMENT constant, which AppModule binds to false.
 */
package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

public final class DevelopmentFlagToken extends TypeReference<Boolean> {
}
