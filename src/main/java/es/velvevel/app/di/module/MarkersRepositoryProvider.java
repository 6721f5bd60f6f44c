package es.velvevel.app.di.module;

final class MarkersRepositoryProvider extends c.e.b.k implements c.e.a.b_2<com.github.a.a.b.j, MarkersRepository> {

  public static final MarkersRepositoryProvider INSTANCE = new MarkersRepositoryProvider();

  MarkersRepositoryProvider() {
    super(1);
  }

  /**
   * Takes nothing from receiver; each call constructs a new MarkersRepository with no arguments.
   */
  @Override
  public final MarkersRepository a(com.github.a.a.b.j receiver) {
    c.e.b.j.b(receiver, "$receiver");
    return new MarkersRepository();
  }
}
