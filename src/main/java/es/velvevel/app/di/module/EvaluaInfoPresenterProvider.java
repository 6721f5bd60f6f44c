package es.velvevel.app.di.module;

final class EvaluaInfoPresenterProvider extends c.e.b.k implements c.e.a.b_2<com.github.a.a.b.j, EvaluaInfoPresenter> {

  public static final EvaluaInfoPresenterProvider INSTANCE = new EvaluaInfoPresenterProvider();

  EvaluaInfoPresenterProvider() {
    super(1);
  }

  /**
   * Builds a new EvaluaInfoPresenter on every call from the EvaluaInfoUseCase looked up through
   * receiver.
   */
  @Override
  public final EvaluaInfoPresenter a(com.github.a.a.b.j receiver) {
    c.e.b.j.b(receiver, "$receiver");
    BindingToken7 tokenH = new BindingToken7();
    // The lookup resolves to the binding made with EvaluaInfoUseCaseProvider.
    return new EvaluaInfoPresenter(
        (EvaluaInfoUseCase) ((com.github.a.a.f) receiver).k_().a((com.github.a.a.n) tokenH, null));
  }
}
