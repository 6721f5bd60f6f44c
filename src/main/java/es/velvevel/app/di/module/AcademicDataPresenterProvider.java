package es.velvevel.app.di.module;

final class AcademicDataPresenterProvider extends c.e.b.k implements c.e.a.b_2<com.github.a.a.b.j, AcademicDataPresenter> {

  public static final AcademicDataPresenterProvider INSTANCE = new AcademicDataPresenterProvider();

  AcademicDataPresenterProvider() {
    super(1);
  }

  /**
   * Builds a new AcademicDataPresenter on every call from the AcademicDataUseCase looked up
   * through receiver.
   */
  @Override
  public final AcademicDataPresenter a(com.github.a.a.b.j receiver) {
    c.e.b.j.b(receiver, "$receiver");
    BindingToken5 tokenF = new BindingToken5();
    // The lookup resolves to the binding made with AcademicDataUseCaseProvider.
    return new AcademicDataPresenter(
        (AcademicDataUseCase) ((com.github.a.a.f) receiver).k_().a((com.github.a.a.n) tokenF, null));
  }
}
