package es.velvevel.app.ui;

import es.velvevel.app.ui.home.evaluation.SectionsRepository;

/**
 * Returns a fresh SectionsRepository on every call; the receiver is otherwise unused.
 */
final class UiModuleBindings$SectionsRepositoryFactory extends c.e.b.k
        implements c.e.a.b_2<com.github.a.a.b.j, SectionsRepository> {
    public static final UiModuleBindings$SectionsRepositoryFactory INSTANCE = new UiModuleBindings$SectionsRepositoryFactory();

    UiModuleBindings$SectionsRepositoryFactory() {
        super(1);
    }

    @Override
    public final SectionsRepository a(com.github.a.a.b.j receiver) {
        c.e.b.j.b(receiver, "$receiver");
        return new SectionsRepository();
    }
}
