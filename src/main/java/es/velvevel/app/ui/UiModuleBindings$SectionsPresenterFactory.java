package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.alerts.presenter.SectionRepository;
import es.velvevel.app.alerts.presenter.SectionsPresenter;
import es.velvevel.app.ui.home.evaluation.Section;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new SectionsPresenter<Section> on each call. Configure registers it with
 * SectionsPresenterKeyToken.
 */
final class UiModuleBindings$SectionsPresenterFactory extends Lambda<SectionsPresenter<Section>>
        implements Function1<NoArgBindingKodein, SectionsPresenter<Section>> {
    public static final UiModuleBindings$SectionsPresenterFactory INSTANCE = new UiModuleBindings$SectionsPresenterFactory();

    UiModuleBindings$SectionsPresenterFactory() {
        super(1);
    }

    @Override
    public final SectionsPresenter<Section> invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // Looks up SectionRepository<Section>, the same type that configure registers with
        // SectionRepositoryKeyToken.
        return new SectionsPresenter<>((SectionRepository) receiver.getKodein()
                .Instance(new UiModuleBindings$SectionRepositoryToken(), null));
    }
}
