package es.velvevel.app.ui;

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
        this.configure((com.github.a.a.d_2.b_2) value);
        return Unit.INSTANCE;
    }

    /**
     * Each line pairs the type being asked for with a binding built from the implementation's own
     * token and its factory. Factories that take an Activity go with com.github.a.a.a.c_2.a. The
     * one-argument presenter and repository factories do not. When adding a binding, keep each
     * factory's return type equal to the type argument of its inner token.
     */
    public final void configure(com.github.a.a.d_2.b_2 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // BrowserNavigator is the only binding that needs a CustomTabsActivity; every other
        // Activity-based binding below casts to HomeActivity.
        $receiver.a((com.github.a.a.n) new UiModuleBindings$BrowserNavigatorToken(), null, (Boolean) null).a((com.github.a.a.b.e) new com.github.a.a.b.d_2<>((com.github.a.a.n) new UiModuleBindings$CustomTabOpenerToken(), (com.github.a.a.b.c_2) com.github.a.a.a.c_2.a, (Function2) UiModuleBindings$1.INSTANCE));
        $receiver.a((com.github.a.a.n) new UiModuleBindings$ExportViewToken(), null, (Boolean) null).a((com.github.a.a.b.e) new com.github.a.a.b.d_2<>((com.github.a.a.n) new UiModuleBindings$FileOpenerToken(), (com.github.a.a.b.c_2) com.github.a.a.a.c_2.a, (Function2) UiModuleBindings$FileOpenerFactory.INSTANCE));
        $receiver.a((com.github.a.a.n) new UiModuleBindings$ArticlesNavigatorToken(), null, (Boolean) null).a((com.github.a.a.b.e) new com.github.a.a.b.d_2<>((com.github.a.a.n) new UiModuleBindings$HomeNavigatorArticlesToken(), (com.github.a.a.b.c_2) com.github.a.a.a.c_2.a, (Function2) UiModuleBindings$HomeNavigatorArticlesFactory.INSTANCE));
        $receiver.a((com.github.a.a.n) new UiModuleBindings$SectionViewToken(), null, (Boolean) null).a((com.github.a.a.b.e) new com.github.a.a.b.d_2<>((com.github.a.a.n) new UiModuleBindings$HomeSectionNavigatorToken(), (com.github.a.a.b.c_2) com.github.a.a.a.c_2.a, (Function2) UiModuleBindings$HomeSectionNavigatorFactory.INSTANCE));
        // This presenter's factory looks up SectionRepository<Section>, which the next line
        // registers. The two type arguments must stay identical.
        $receiver.a((com.github.a.a.n) new UiModuleBindings$SectionsPresenterToken(), null, (Boolean) null).a((com.github.a.a.b.e) new com.github.a.a.b.l<>((com.github.a.a.n) new UiModuleBindings$SectionsPresenterKeyToken(), (Function1) UiModuleBindings$SectionsPresenterFactory.INSTANCE));
        $receiver.a((com.github.a.a.n) new UiModuleBindings$SectionRepositoryKeyToken(), null, (Boolean) null).a((com.github.a.a.b.e) new com.github.a.a.b.l<>((com.github.a.a.n) new UiModuleBindings$SectionsRepositoryToken(), (Function1) UiModuleBindings$SectionsRepositoryFactory.INSTANCE));
        // TeamRepository, DelegationView, SchoolsSource, DetailView and ActionView are each served
        // by a HomeActivity navigator, not by a class of their own.
        $receiver.a((com.github.a.a.n) new UiModuleBindings$TeamRepositoryToken(), null, (Boolean) null).a((com.github.a.a.b.e) new com.github.a.a.b.d_2<>((com.github.a.a.n) new UiModuleBindings$HomeNavigatorByNameToken(), (com.github.a.a.b.c_2) com.github.a.a.a.c_2.a, (Function2) UiModuleBindings$HomeNavigatorByNameFactory.INSTANCE));
        $receiver.a((com.github.a.a.n) new UiModuleBindings$DelegationViewToken(), null, (Boolean) null).a((com.github.a.a.b.e) new com.github.a.a.b.d_2<>((com.github.a.a.n) new UiModuleBindings$HomeFragmentNavigatorOneToken(), (com.github.a.a.b.c_2) com.github.a.a.a.c_2.a, (Function2) UiModuleBindings$HomeFragmentNavigatorOneFactory.INSTANCE));
        $receiver.a((com.github.a.a.n) new UiModuleBindings$UpmSectionViewToken(), null, (Boolean) null).a((com.github.a.a.b.e) new com.github.a.a.b.d_2<>((com.github.a.a.n) new UiModuleBindings$HomeSectionNavigator2Token(), (com.github.a.a.b.c_2) com.github.a.a.a.c_2.a, (Function2) UiModuleBindings$HomeSectionNavigator2Factory.INSTANCE));
        // Same pairing for UpmSection: the presenter looks up SectionRepository<UpmSection>, which
        // the next line backs with CentersRepository.
        $receiver.a((com.github.a.a.n) new UiModuleBindings$UpmSectionsPresenterKeyToken(), null, (Boolean) null).a((com.github.a.a.b.e) new com.github.a.a.b.l<>((com.github.a.a.n) new UiModuleBindings$UpmSectionsPresenterToken(), (Function1) UiModuleBindings$UpmSectionsPresenterFactory.INSTANCE));
        $receiver.a((com.github.a.a.n) new UiModuleBindings$UpmSectionRepositoryKeyToken(), null, (Boolean) null).a((com.github.a.a.b.e) new com.github.a.a.b.l<>((com.github.a.a.n) new UiModuleBindings$CentersRepositoryToken(), (Function1) UiModuleBindings$CentersRepositoryFactory.INSTANCE));
        $receiver.a((com.github.a.a.n) new UiModuleBindings$SchoolsSourceToken(), null, (Boolean) null).a((com.github.a.a.b.e) new com.github.a.a.b.d_2<>((com.github.a.a.n) new UiModuleBindings$HomeNavigatorByKeyToken(), (com.github.a.a.b.c_2) com.github.a.a.a.c_2.a, (Function2) UiModuleBindings$HomeNavigatorByKeyFactory.INSTANCE));
        $receiver.a((com.github.a.a.n) new UiModuleBindings$DetailViewToken(), null, (Boolean) null).a((com.github.a.a.b.e) new com.github.a.a.b.d_2<>((com.github.a.a.n) new UiModuleBindings$HomeNavigatorByIdToken(), (com.github.a.a.b.c_2) com.github.a.a.a.c_2.a, (Function2) UiModuleBindings$HomeNavigatorByIdFactory.INSTANCE));
        $receiver.a((com.github.a.a.n) new UiModuleBindings$ActionViewToken(), null, (Boolean) null).a((com.github.a.a.b.e) new com.github.a.a.b.d_2<>((com.github.a.a.n) new UiModuleBindings$HomeNavigatorRootToken(), (com.github.a.a.b.c_2) com.github.a.a.a.c_2.a, (Function2) UiModuleBindings$HomeNavigatorRootFactory.INSTANCE));
    }

    static {
        // Created once at class initialisation; configure keeps no fields of its own, so every
        // caller uses this one object.
        UiModuleBindings instance = new UiModuleBindings();
        INSTANCE = instance;
    }
}
