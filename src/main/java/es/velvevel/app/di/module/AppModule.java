package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.Kodein;

import kotlin.jvm.functions.Function1;

public final class AppModule {

  /**
   * Created once when the class loads; every getDefaultModule call returns this same instance.
   */
  private static final Kodein.Module defaultModule = new Kodein.Module(false, (Function1) ModuleConfig.INSTANCE);

  public static final Kodein.Module getDefaultModule() {
    return defaultModule;
  }
}
