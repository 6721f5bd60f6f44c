package es.velvevel.app.di.module;

import es.velvevel.app.data.AppResources;

final class TeamMemberDetailPresenterProvider extends c.e.b.k implements c.e.a.b_2<com.github.a.a.b.j, TeamMemberDetailPresenter> {

  public static final TeamMemberDetailPresenterProvider INSTANCE = new TeamMemberDetailPresenterProvider();

  TeamMemberDetailPresenterProvider() {
    super(1);
  }

  /**
   * Builds a new TeamMemberDetailPresenter on every call from the AppResources looked up through
   * receiver.
   */
  @Override
  public final TeamMemberDetailPresenter a(com.github.a.a.b.j receiver) {
    c.e.b.j.b(receiver, "$receiver");
    BindingToken11 tokenAb = new BindingToken11();
    // Both casts throw ClassCastException if the receiver or the looked-up value has another type.
    return new TeamMemberDetailPresenter((AppResources) ((com.github.a.a.f) receiver).k_()
        .a((com.github.a.a.n) tokenAb, null));
  }
}
