/*
 * Builds a SelectionPresenter from AppResources and a SelectionRepository, both resolved from the
 * receiver's Kodein container each time ModuleConfig's provider binding for the presenter is hit.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.core.ui.screens.selection.SelectionPresenter;
import es.velvevel.app.core.ui.screens.selection.SelectionRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SelectionPresenterProvider extends Lambda<SelectionPresenter> implements Function1<NoArgBindingKodein, SelectionPresenter> {

  public static final SelectionPresenterProvider INSTANCE = new SelectionPresenterProvider();

  SelectionPresenterProvider() {
    super(1);
  }

  @Override
  public final SelectionPresenter invoke(NoArgBindingKodein receiver) {
    // A null receiver fails here, before either lookup.
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    // Lookups run left to right, AppResources first. Since SelectionRepository is provider-bound,
    // each presenter gets a newly built repository rather than a shared one.
    SelectionResourcesToken resourcesToken = new SelectionResourcesToken();
    SelectionRepositoryToken repositoryToken = new SelectionRepositoryToken();
    return new SelectionPresenter((AppResources) receiver.getKodein()
        .Instance(resourcesToken, null), (SelectionRepository) receiver.getKodein()
        .Instance(repositoryToken, null));
  }
}
