package es.velvevel.app.ui;

import es.velvevel.app.alerts.presenter.SectionRepository;
import es.velvevel.app.alerts.presenter.SectionsPresenter;
import es.velvevel.app.ui.home.evaluation.Section;

/**
 * Builds a new SectionsPresenter<Section> on each call. Configure registers it with
 * SectionsPresenterKeyToken.
 */
final class UiModuleBindings$SectionsPresenterFactory extends c.e.b.k
        implements c.e.a.b_2<com.github.a.a.b.j, SectionsPresenter<Section>> {
    public static final UiModuleBindings$SectionsPresenterFactory INSTANCE = new UiModuleBindings$SectionsPresenterFactory();

    UiModuleBindings$SectionsPresenterFactory() {
        super(1);
    }

    @Override
    public final SectionsPresenter<Section> a(com.github.a.a.b.j receiver) {
        c.e.b.j.b(receiver, "$receiver");
        // Looks up SectionRepository<Section>, the same type that configure registers with
        // SectionRepositoryKeyToken.
        return new SectionsPresenter<>((SectionRepository) ((com.github.a.a.f) receiver).k_()
                .a((com.github.a.a.n) new UiModuleBindings$SectionRepositoryToken(), null));
    }
}
