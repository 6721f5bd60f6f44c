package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.TypeToken;
import com.github.salomonbrys.kodein.android.androidActivityScope;
import com.github.salomonbrys.kodein.bindings.AutoScope;
import com.github.salomonbrys.kodein.bindings.AutoScopedSingletonBinding;
import com.github.salomonbrys.kodein.bindings.Binding;
import com.github.salomonbrys.kodein.bindings.ProviderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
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
        $receiver.Bind((TypeToken) new UiModuleBindings$BrowserNavigatorToken(), null, (Boolean) null).with((Binding) new AutoScopedSingletonBinding<>((TypeToken) new UiModuleBindings$CustomTabOpenerToken(), (AutoScope) androidActivityScope.INSTANCE, (Function2) UiModuleBindings$1.INSTANCE));
        $receiver.Bind((TypeToken) new UiModuleBindings$ExportViewToken(), null, (Boolean) null).with((Binding) new AutoScopedSingletonBinding<>((TypeToken) new UiModuleBindings$FileOpenerToken(), (AutoScope) androidActivityScope.INSTANCE, (Function2) UiModuleBindings$FileOpenerFactory.INSTANCE));
        $receiver.Bind((TypeToken) new UiModuleBindings$ArticlesNavigatorToken(), null, (Boolean) null).with((Binding) new AutoScopedSingletonBinding<>((TypeToken) new UiModuleBindings$HomeNavigatorArticlesToken(), (AutoScope) androidActivityScope.INSTANCE, (Function2) UiModuleBindings$HomeNavigatorArticlesFactory.INSTANCE));
        $receiver.Bind((TypeToken) new UiModuleBindings$SectionViewToken(), null, (Boolean) null).with((Binding) new AutoScopedSingletonBinding<>((TypeToken) new UiModuleBindings$HomeSectionNavigatorToken(), (AutoScope) androidActivityScope.INSTANCE, (Function2) UiModuleBindings$HomeSectionNavigatorFactory.INSTANCE));
        // This presenter's factory looks up SectionRepository<Section>, which the next line
        // registers. The two type arguments must stay identical.
        $receiver.Bind((TypeToken) new UiModuleBindings$SectionsPresenterToken(), null, (Boolean) null).with((Binding) new ProviderBinding<>((TypeToken) new UiModuleBindings$SectionsPresenterKeyToken(), (Function1) UiModuleBindings$SectionsPresenterFactory.INSTANCE));
        $receiver.Bind((TypeToken) new UiModuleBindings$SectionRepositoryKeyToken(), null, (Boolean) null).with((Binding) new ProviderBinding<>((TypeToken) new UiModuleBindings$SectionsRepositoryToken(), (Function1) UiModuleBindings$SectionsRepositoryFactory.INSTANCE));
        // TeamRepository, DelegationView, SchoolsSource, DetailView and ActionView are each served
        // by a HomeActivity navigator, not by a class of their own.
        $receiver.Bind((TypeToken) new UiModuleBindings$TeamRepositoryToken(), null, (Boolean) null).with((Binding) new AutoScopedSingletonBinding<>((TypeToken) new UiModuleBindings$HomeNavigatorByNameToken(), (AutoScope) androidActivityScope.INSTANCE, (Function2) UiModuleBindings$HomeNavigatorByNameFactory.INSTANCE));
        $receiver.Bind((TypeToken) new UiModuleBindings$DelegationViewToken(), null, (Boolean) null).with((Binding) new AutoScopedSingletonBinding<>((TypeToken) new UiModuleBindings$HomeFragmentNavigatorOneToken(), (AutoScope) androidActivityScope.INSTANCE, (Function2) UiModuleBindings$HomeFragmentNavigatorOneFactory.INSTANCE));
        $receiver.Bind((TypeToken) new UiModuleBindings$UpmSectionViewToken(), null, (Boolean) null).with((Binding) new AutoScopedSingletonBinding<>((TypeToken) new UiModuleBindings$HomeSectionNavigator2Token(), (AutoScope) androidActivityScope.INSTANCE, (Function2) UiModuleBindings$HomeSectionNavigator2Factory.INSTANCE));
        // Same pairing for UpmSection: the presenter looks up SectionRepository<UpmSection>, which
        // the next line backs with CentersRepository.
        $receiver.Bind((TypeToken) new UiModuleBindings$UpmSectionsPresenterKeyToken(), null, (Boolean) null).with((Binding) new ProviderBinding<>((TypeToken) new UiModuleBindings$UpmSectionsPresenterToken(), (Function1) UiModuleBindings$UpmSectionsPresenterFactory.INSTANCE));
        $receiver.Bind((TypeToken) new UiModuleBindings$UpmSectionRepositoryKeyToken(), null, (Boolean) null).with((Binding) new ProviderBinding<>((TypeToken) new UiModuleBindings$CentersRepositoryToken(), (Function1) UiModuleBindings$CentersRepositoryFactory.INSTANCE));
        $receiver.Bind((TypeToken) new UiModuleBindings$SchoolsSourceToken(), null, (Boolean) null).with((Binding) new AutoScopedSingletonBinding<>((TypeToken) new UiModuleBindings$HomeNavigatorByKeyToken(), (AutoScope) androidActivityScope.INSTANCE, (Function2) UiModuleBindings$HomeNavigatorByKeyFactory.INSTANCE));
        $receiver.Bind((TypeToken) new UiModuleBindings$DetailViewToken(), null, (Boolean) null).with((Binding) new AutoScopedSingletonBinding<>((TypeToken) new UiModuleBindings$HomeNavigatorByIdToken(), (AutoScope) androidActivityScope.INSTANCE, (Function2) UiModuleBindings$HomeNavigatorByIdFactory.INSTANCE));
        $receiver.Bind((TypeToken) new UiModuleBindings$ActionViewToken(), null, (Boolean) null).with((Binding) new AutoScopedSingletonBinding<>((TypeToken) new UiModuleBindings$HomeNavigatorRootToken(), (AutoScope) androidActivityScope.INSTANCE, (Function2) UiModuleBindings$HomeNavigatorRootFactory.INSTANCE));
    }

    static {
        // Created once at class initialisation; configure keeps no fields of its own, so every
        // caller uses this one object.
        UiModuleBindings instance = new UiModuleBindings();
        INSTANCE = instance;
    }
}
