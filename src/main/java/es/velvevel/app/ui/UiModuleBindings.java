package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.android.androidActivityScope;
import com.github.salomonbrys.kodein.bindings.AutoScopedSingletonBinding;
import com.github.salomonbrys.kodein.bindings.ProviderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the UI bindings. UiModules passes INSTANCE when it builds its module object, so configure
 * is the single place these bindings are declared.
 */
final class UiModuleBindings extends Lambda implements Function1 {
    public static final UiModuleBindings INSTANCE;

    UiModuleBindings() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        this.configure((Kodein.Builder) value);
        return Unit.INSTANCE;
    }

    /**
     * Each line pairs the type being asked for with a binding built from the implementation's own
     * token and its factory. Factories that take an Activity go with androidActivityScope. The
     * one-argument presenter and repository factories do not. When adding a binding, keep each
     * factory's return type equal to the type argument of its inner token.
     */
    public final void configure(Kodein.Builder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // BrowserNavigator is the only binding that needs a CustomTabsActivity; every other
        // Activity-based binding below casts to HomeActivity.
        $receiver.Bind(new UiModuleBindings$BrowserNavigatorToken(), null, null).with(new AutoScopedSingletonBinding<>(new UiModuleBindings$CustomTabOpenerToken(), androidActivityScope.INSTANCE, UiModuleBindings$1.INSTANCE));
        $receiver.Bind(new UiModuleBindings$ExportViewToken(), null, null).with(new AutoScopedSingletonBinding<>(new UiModuleBindings$FileOpenerToken(), androidActivityScope.INSTANCE, UiModuleBindings$FileOpenerFactory.INSTANCE));
        $receiver.Bind(new UiModuleBindings$ArticlesNavigatorToken(), null, null).with(new AutoScopedSingletonBinding<>(new UiModuleBindings$HomeNavigatorArticlesToken(), androidActivityScope.INSTANCE, UiModuleBindings$HomeNavigatorArticlesFactory.INSTANCE));
        $receiver.Bind(new UiModuleBindings$SectionViewToken(), null, null).with(new AutoScopedSingletonBinding<>(new UiModuleBindings$HomeSectionNavigatorToken(), androidActivityScope.INSTANCE, UiModuleBindings$HomeSectionNavigatorFactory.INSTANCE));
        // This presenter's factory looks up SectionRepository<Section>, which the next line
        // registers. The two type arguments must stay identical.
        $receiver.Bind(new UiModuleBindings$SectionsPresenterToken(), null, null).with(new ProviderBinding<>(new UiModuleBindings$SectionsPresenterKeyToken(), UiModuleBindings$SectionsPresenterFactory.INSTANCE));
        $receiver.Bind(new UiModuleBindings$SectionRepositoryKeyToken(), null, null).with(new ProviderBinding<>(new UiModuleBindings$SectionsRepositoryToken(), UiModuleBindings$SectionsRepositoryFactory.INSTANCE));
        // TeamRepository, DelegationView, SchoolsSource, DetailView and ActionView are each served
        // by a HomeActivity navigator, not by a class of their own.
        $receiver.Bind(new UiModuleBindings$TeamRepositoryToken(), null, null).with(new AutoScopedSingletonBinding<>(new UiModuleBindings$HomeNavigatorByNameToken(), androidActivityScope.INSTANCE, UiModuleBindings$HomeNavigatorByNameFactory.INSTANCE));
        $receiver.Bind(new UiModuleBindings$DelegationViewToken(), null, null).with(new AutoScopedSingletonBinding<>(new UiModuleBindings$HomeFragmentNavigatorOneToken(), androidActivityScope.INSTANCE, UiModuleBindings$HomeFragmentNavigatorOneFactory.INSTANCE));
        $receiver.Bind(new UiModuleBindings$UpmSectionViewToken(), null, null).with(new AutoScopedSingletonBinding<>(new UiModuleBindings$HomeSectionNavigator2Token(), androidActivityScope.INSTANCE, UiModuleBindings$HomeSectionNavigator2Factory.INSTANCE));
        // Same pairing for UpmSection: the presenter looks up SectionRepository<UpmSection>, which
        // the next line backs with CentersRepository.
        $receiver.Bind(new UiModuleBindings$UpmSectionsPresenterKeyToken(), null, null).with(new ProviderBinding<>(new UiModuleBindings$UpmSectionsPresenterToken(), UiModuleBindings$UpmSectionsPresenterFactory.INSTANCE));
        $receiver.Bind(new UiModuleBindings$UpmSectionRepositoryKeyToken(), null, null).with(new ProviderBinding<>(new UiModuleBindings$CentersRepositoryToken(), UiModuleBindings$CentersRepositoryFactory.INSTANCE));
        $receiver.Bind(new UiModuleBindings$SchoolsSourceToken(), null, null).with(new AutoScopedSingletonBinding<>(new UiModuleBindings$HomeNavigatorByKeyToken(), androidActivityScope.INSTANCE, UiModuleBindings$HomeNavigatorByKeyFactory.INSTANCE));
        $receiver.Bind(new UiModuleBindings$DetailViewToken(), null, null).with(new AutoScopedSingletonBinding<>(new UiModuleBindings$HomeNavigatorByIdToken(), androidActivityScope.INSTANCE, UiModuleBindings$HomeNavigatorByIdFactory.INSTANCE));
        $receiver.Bind(new UiModuleBindings$ActionViewToken(), null, null).with(new AutoScopedSingletonBinding<>(new UiModuleBindings$HomeNavigatorRootToken(), androidActivityScope.INSTANCE, UiModuleBindings$HomeNavigatorRootFactory.INSTANCE));
    }

    static {
        // Created once at class initialisation; configure keeps no fields of its own, so every
        // caller uses this one object.
        UiModuleBindings instance = new UiModuleBindings();
        INSTANCE = instance;
    }
}
