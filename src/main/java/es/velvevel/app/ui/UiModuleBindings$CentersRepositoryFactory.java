package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.ui.home.associations.CentersRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a fresh CentersRepository on every call; the receiver is otherwise unused.
 */
final class UiModuleBindings$CentersRepositoryFactory extends Lambda<CentersRepository>
        implements Function1<NoArgBindingKodein, CentersRepository> {
    public static final UiModuleBindings$CentersRepositoryFactory INSTANCE = new UiModuleBindings$CentersRepositoryFactory();

    UiModuleBindings$CentersRepositoryFactory() {
        super(1);
    }

    @Override
    public final CentersRepository invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        return new CentersRepository();
    }
}
