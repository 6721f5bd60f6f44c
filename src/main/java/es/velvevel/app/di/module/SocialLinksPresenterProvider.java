package es.velvevel.app.di.module;

final class SocialLinksPresenterProvider extends c.e.b.k implements c.e.a.b_2<com.github.a.a.b.j, SocialLinksPresenter> {

  public static final SocialLinksPresenterProvider INSTANCE = new SocialLinksPresenterProvider();

  SocialLinksPresenterProvider() {
    super(1);
  }

  /**
   * Looks nothing up through receiver; every call returns a new SocialLinksPresenter built with no
   * arguments.
   */
  @Override
  public final SocialLinksPresenter a(com.github.a.a.b.j receiver) {
    c.e.b.j.b(receiver, "$receiver");
    return new SocialLinksPresenter();
  }
}
