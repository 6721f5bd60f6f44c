package es.velvevel.app.di.module;

import kotlin.jvm.functions.Function1;

public final class AppModule {

  /**
   * Created once when the class loads; every getDefaultModule call returns this same instance.
   */
  private static final com.github.a.a.d_2.g defaultModule = new com.github.a.a.d_2.g(false, (Function1) ModuleConfig.INSTANCE, 1, null);

  public static final com.github.a.a.d_2.g getDefaultModule() {
    return defaultModule;
  }
}
