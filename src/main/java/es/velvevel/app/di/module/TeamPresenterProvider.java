package es.velvevel.app.di.module;

import es.velvevel.app.data.AppResources;

final class TeamPresenterProvider extends c.e.b.k implements c.e.a.b_2<com.github.a.a.b.j, TeamPresenter> {

  public static final TeamPresenterProvider INSTANCE = new TeamPresenterProvider();

  TeamPresenterProvider() {
    super(1);
  }

  /**
   * Builds a new TeamPresenter on every call from the AppResources looked up through receiver.
   */
  @Override
  public final TeamPresenter a(com.github.a.a.b.j receiver) {
    c.e.b.j.b(receiver, "$receiver");
    BindingToken10 tokenAa = new BindingToken10();
    // Both casts throw ClassCastException if the receiver or the looked-up value has another type.
    return new TeamPresenter((AppResources) ((com.github.a.a.f) receiver).k_()
        .a((com.github.a.a.n) tokenAa, null));
  }
}
