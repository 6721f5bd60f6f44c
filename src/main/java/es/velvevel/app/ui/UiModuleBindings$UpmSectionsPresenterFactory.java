package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.alerts.presenter.SectionRepository;
import es.velvevel.app.alerts.presenter.SectionsPresenter;
import es.velvevel.app.ui.home.associations.UpmSection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new SectionsPresenter<UpmSection> on each call, so presenters are not shared.
 */
final class UiModuleBindings$UpmSectionsPresenterFactory extends Lambda<SectionsPresenter<UpmSection>>
        implements Function1<NoArgBindingKodein, SectionsPresenter<UpmSection>> {
    public static final UiModuleBindings$UpmSectionsPresenterFactory INSTANCE = new UiModuleBindings$UpmSectionsPresenterFactory();

    UiModuleBindings$UpmSectionsPresenterFactory() {
        super(1);
    }

    @Override
    public final SectionsPresenter<UpmSection> invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // Looks up SectionRepository<UpmSection>, the type that configure registers with
        // UpmSectionRepositoryKeyToken.
        return new SectionsPresenter<>((SectionRepository) receiver.getKodein()
                .Instance(new UiModuleBindings$UpmSectionRepositoryToken(), null));
    }
}
