package es.velvevel.app.di.module;

import es.velvevel.app.core.ui.screens.selection.SelectionRepository;

final class SelectionRepositoryProvider extends c.e.b.k implements c.e.a.b_2<com.github.a.a.b.j, SelectionRepository> {

  public static final SelectionRepositoryProvider INSTANCE = new SelectionRepositoryProvider();

  SelectionRepositoryProvider() {
    super(1);
  }

  /**
   * Takes nothing from receiver; each call constructs a new SelectionRepository with no arguments.
   */
  @Override
  public final SelectionRepository a(com.github.a.a.b.j receiver) {
    c.e.b.j.b(receiver, "$receiver");
    return new SelectionRepository();
  }
}
