package es.velvevel.app.di.module;

final class MarkersWrapperProvider extends c.e.b.k implements c.e.a.b_2<com.github.a.a.b.j, MarkersWrapper> {

  public static final MarkersWrapperProvider INSTANCE = new MarkersWrapperProvider();

  MarkersWrapperProvider() {
    super(1);
  }

  /**
   * Builds a new MarkersWrapper on every call from the MarkersRepository looked up through
   * receiver.
   */
  @Override
  public final MarkersWrapper a(com.github.a.a.b.j receiver) {
    c.e.b.j.b(receiver, "$receiver");
    BindingToken15 tokenP = new BindingToken15();
    // The lookup resolves to the binding ModuleConfig makes with MarkersRepositoryProvider.
    return new MarkersWrapper((MarkersRepository) ((com.github.a.a.f) receiver).k_()
        .a((com.github.a.a.n) tokenP, null));
  }
}
