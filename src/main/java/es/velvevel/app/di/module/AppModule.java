package es.velvevel.app.di.module;

public final class AppModule {

  /**
   * Created once when the class loads; every getDefaultModule call returns this same instance.
   */
  private static final com.github.a.a.d_2.g defaultModule = new com.github.a.a.d_2.g(false, (c.e.a.b_2) ModuleConfig.INSTANCE, 1, null);

  public static final com.github.a.a.d_2.g getDefaultModule() {
    return defaultModule;
  }
}
