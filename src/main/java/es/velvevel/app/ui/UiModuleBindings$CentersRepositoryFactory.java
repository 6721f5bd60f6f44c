package es.velvevel.app.ui;

import es.velvevel.app.ui.home.associations.CentersRepository;

/**
 * Returns a fresh CentersRepository on every call; the receiver is otherwise unused.
 */
final class UiModuleBindings$CentersRepositoryFactory extends c.e.b.k
        implements c.e.a.b_2<com.github.a.a.b.j, CentersRepository> {
    public static final UiModuleBindings$CentersRepositoryFactory INSTANCE = new UiModuleBindings$CentersRepositoryFactory();

    UiModuleBindings$CentersRepositoryFactory() {
        super(1);
    }

    @Override
    public final CentersRepository a(com.github.a.a.b.j receiver) {
        c.e.b.j.b(receiver, "$receiver");
        return new CentersRepository();
    }
}
