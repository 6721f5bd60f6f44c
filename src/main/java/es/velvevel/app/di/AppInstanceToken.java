/*
 * Key paired with the app object in AppModule's InstanceBinding.
 */
package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

public final class AppInstanceToken extends TypeReference<App> {
}
