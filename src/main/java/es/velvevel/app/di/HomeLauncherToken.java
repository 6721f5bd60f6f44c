/*
 * Key paired with the HomeLauncher instance bound under the Refreshable type.
 */
package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.ui.HomeLauncher;

public final class HomeLauncherToken extends TypeReference<HomeLauncher> {
}
