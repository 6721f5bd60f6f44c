/*
 * Holds one Kodein module, built once when the class loads, with ModuleConfig as its binding block
 * and silent overrides turned off.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.Kodein;

public final class AppModule {

  private static final Kodein.Module defaultModule = new Kodein.Module(false, ModuleConfig.INSTANCE);

  public static final Kodein.Module getDefaultModule() {
    return defaultModule;
  }
}
