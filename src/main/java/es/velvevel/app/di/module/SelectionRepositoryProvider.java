/*
 * Creates a new SelectionRepository with no dependencies, and the receiver is only null-checked.
 * Bound as a provider in ModuleConfig, it runs once per lookup, including the lookup made for each
 * SelectionPresenter build.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.core.ui.screens.selection.SelectionRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SelectionRepositoryProvider extends Lambda<SelectionRepository> implements Function1<NoArgBindingKodein, SelectionRepository> {

  public static final SelectionRepositoryProvider INSTANCE = new SelectionRepositoryProvider();

  SelectionRepositoryProvider() {
    super(1);
  }

  @Override
  public final SelectionRepository invoke(NoArgBindingKodein receiver) {
    // This throws on a null receiver even though the receiver is otherwise unused.
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    return new SelectionRepository();
  }
}
