/*
 * Registers the UI layer's dependency bindings with a Kodein builder. Kodein.Module runs
 * UiModuleBindings as its init function: invoke hands the builder to configure, which pairs each
 * requested interface type with a binding that builds a concrete implementation through a shared,
 * stateless factory lambda. Types are named by TypeReference subclasses, so their generic
 * arguments survive at runtime and act as keys. Objects that wrap an activity use
 * AutoScopedSingletonBinding in androidActivityScope and are cached per activity. Presenters and
 * repositories use ProviderBinding and are rebuilt on every retrieval. The presenter factories
 * fetch their repository back from the same container.
 */
package es.velvevel.app.ui;

import android.app.Activity;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.TypeReference;
import com.github.salomonbrys.kodein.android.androidActivityScope;
import com.github.salomonbrys.kodein.bindings.AutoScopedSingletonBinding;
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;
import com.github.salomonbrys.kodein.bindings.ProviderBinding;

import es.velvevel.app.alerts.presenter.ExportView;
import es.velvevel.app.alerts.presenter.SectionRepository;
import es.velvevel.app.alerts.presenter.SectionView;
import es.velvevel.app.alerts.presenter.SectionsPresenter;
import es.velvevel.app.di.module.DelegationView;
import es.velvevel.app.di.module.TeamRepository;
import es.velvevel.app.feed.presentation.Navigator;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.presenter.ActionView;
import es.velvevel.app.presenter.DetailView;
import es.velvevel.app.presenter.SchoolsSource;
import es.velvevel.app.ui.home.HomeActivity;
import es.velvevel.app.ui.home.associations.CentersRepository;
import es.velvevel.app.ui.home.associations.UpmSection;
import es.velvevel.app.ui.home.evaluation.Section;
import es.velvevel.app.ui.home.evaluation.SectionsRepository;
import es.velvevel.app.util.customtabs.CustomTabsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin function object of arity one, per super(1), taking a Kodein.Builder and filling it with
 * bindings when the module is installed.
 */
final class UiModuleBindings extends Lambda implements Function1 {
    /**
     * Shared instance set once in the static block; UiModules hands it to Kodein.Module as the
     * init function.
     */
    public static final UiModuleBindings INSTANCE;

    UiModuleBindings() {
        super(1);
    }

    /**
     * Generic Function1 entry point: the argument must be a Kodein.Builder or the cast throws
     * ClassCastException, and Unit is returned because the function is run only for its effect on
     * the builder.
     */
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
    public final void configure(Kodein.Builder builder) {
        // Throws if the builder is null, before any binding is registered.
        Intrinsics.checkNotNullParameter(builder, "$receiver");
        // Every Bind passes null for the tag and the override flag, so each binding is untagged
        // with no explicit override setting. For example, two activities asking for
        // BrowserNavigator get two CustomTabOpeners, while one activity asking twice gets the same
        // one.
        builder.Bind(new BrowserNavigatorToken(), null, null).with(new AutoScopedSingletonBinding<>(new CustomTabOpenerToken(), androidActivityScope.INSTANCE, CustomTabOpenerFactory.INSTANCE));
        // Resolving ExportView from an activity that is not a HomeActivity fails in the factory's
        // cast.
        builder.Bind(new ExportViewToken(), null, null).with(new AutoScopedSingletonBinding<>(new FileOpenerToken(), androidActivityScope.INSTANCE, FileOpenerFactory.INSTANCE));
        builder.Bind(new ArticlesNavigatorToken(), null, null).with(new AutoScopedSingletonBinding<>(new HomeNavigatorArticlesToken(), androidActivityScope.INSTANCE, HomeNavigatorArticlesFactory.INSTANCE));
        // The key is the full generic type taken from SectionViewToken, wildcard included.
        builder.Bind(new SectionViewToken(), null, null).with(new AutoScopedSingletonBinding<>(new HomeSectionNavigatorToken(), androidActivityScope.INSTANCE, HomeSectionNavigatorFactory.INSTANCE));
        // Each retrieval runs SectionsPresenterFactory again, which in turn resolves the
        // repository bound on the next line; the order of these two lines does not matter because
        // that lookup happens only when the factory runs, after the container is built.
        builder.Bind(new SectionsPresenterToken(), null, null).with(new ProviderBinding<>(new SectionsPresenterKeyToken(), SectionsPresenterFactory.INSTANCE));
        // Keyed by SectionRepository<Section> through SectionRepositoryKeyToken;
        // SectionsPresenterFactory looks it up through SectionRepositoryToken, which carries the
        // same type, so both tokens reach this binding.
        builder.Bind(new SectionRepositoryKeyToken(), null, null).with(new ProviderBinding<>(new SectionsRepositoryToken(), SectionsRepositoryFactory.INSTANCE));
        // TeamRepository, DelegationView, SchoolsSource, DetailView and ActionView below are each
        // served by an object wrapping the HomeActivity, cached per activity like the views above.
        builder.Bind(new TeamRepositoryToken(), null, null).with(new AutoScopedSingletonBinding<>(new HomeNavigatorByNameToken(), androidActivityScope.INSTANCE, HomeNavigatorByNameFactory.INSTANCE));
        builder.Bind(new DelegationViewToken(), null, null).with(new AutoScopedSingletonBinding<>(new LocationNavigatorToken(), androidActivityScope.INSTANCE, LocationNavigatorFactory.INSTANCE));
        builder.Bind(new UpmSectionViewToken(), null, null).with(new AutoScopedSingletonBinding<>(new UpmSectionNavigatorToken(), androidActivityScope.INSTANCE, UpmSectionNavigatorFactory.INSTANCE));
        // Same pattern as the Section pair, parameterised by UpmSection: the presenter provider
        // resolves SectionRepository<UpmSection>, which the next line binds to a new
        // CentersRepository on each lookup.
        builder.Bind(new UpmSectionsPresenterKeyToken(), null, null).with(new ProviderBinding<>(new UpmSectionsPresenterToken(), UpmSectionsPresenterFactory.INSTANCE));
        builder.Bind(new UpmSectionRepositoryKeyToken(), null, null).with(new ProviderBinding<>(new CentersRepositoryToken(), CentersRepositoryFactory.INSTANCE));
        builder.Bind(new SchoolsSourceToken(), null, null).with(new AutoScopedSingletonBinding<>(new HomeNavigatorByKeyToken(), androidActivityScope.INSTANCE, HomeNavigatorByKeyFactory.INSTANCE));
        builder.Bind(new DetailViewToken(), null, null).with(new AutoScopedSingletonBinding<>(new HomeNavigatorByIdToken(), androidActivityScope.INSTANCE, HomeNavigatorByIdFactory.INSTANCE));
        builder.Bind(new ActionViewToken(), null, null).with(new AutoScopedSingletonBinding<>(new HomeNavigatorRootToken(), androidActivityScope.INSTANCE, HomeNavigatorRootFactory.INSTANCE));
    }

    static {
        // Runs once when the class is initialised, before UiModules can read INSTANCE.
        UiModuleBindings instance = new UiModuleBindings();
        INSTANCE = instance;
    }

    /**
     * Key for ActionView requests; configure backs it with HomeNavigatorRoot.
     */
    public static final class ActionViewToken extends TypeReference<ActionView> {
    }

    /**
     * Carries Navigator as a runtime-visible type argument; configure backs it with
     * HomeNavigatorArticles.
     */
    public static final class ArticlesNavigatorToken extends TypeReference<Navigator> {
    }

    /**
     * Key for BrowserNavigator requests; configure backs it with CustomTabOpener.
     */
    public static final class BrowserNavigatorToken extends TypeReference<BrowserNavigator> {
    }

    /**
     * Returns a new CentersRepository on each call; the receiver is only null-checked because the
     * repository takes no dependencies.
     */
    static final class CentersRepositoryFactory extends Lambda<CentersRepository>
            implements Function1<NoArgBindingKodein, CentersRepository> {
        public static final CentersRepositoryFactory INSTANCE = new CentersRepositoryFactory();

        CentersRepositoryFactory() {
            super(1);
        }

        @Override
        public final CentersRepository invoke(NoArgBindingKodein receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return new CentersRepository();
        }
    }

    /**
     * Carries CentersRepository, the return type of CentersRepositoryFactory.
     */
    public static final class CentersRepositoryToken extends TypeReference<CentersRepository> {
    }

    /**
     * Arity two, per super(2): Kodein passes the container and the activity that owns the scope.
     */
    static final class CustomTabOpenerFactory extends Lambda<CustomTabOpener> implements Function2<Kodein, Activity, CustomTabOpener> {
        public static final CustomTabOpenerFactory INSTANCE = new CustomTabOpenerFactory();

        CustomTabOpenerFactory() {
            super(2);
        }

        @Override
        public final CustomTabOpener invoke(Kodein receiver, Activity activity) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(activity, "it");
            // Throws ClassCastException unless the scoping activity is a CustomTabsActivity.
            return new CustomTabOpener((CustomTabsActivity) activity);
        }
    }

    /**
     * Carries CustomTabOpener, the type that CustomTabOpenerFactory returns, as a runtime-visible type
     * argument.
     */
    public static final class CustomTabOpenerToken extends TypeReference<CustomTabOpener> {
    }

    /**
     * Carries DelegationView as a runtime-visible type argument; configure backs it with
     * LocationNavigator.
     */
    public static final class DelegationViewToken extends TypeReference<DelegationView> {
    }

    /**
     * Key for DetailView requests; configure backs it with HomeNavigatorById.
     */
    public static final class DetailViewToken extends TypeReference<DetailView> {
    }

    /**
     * Key for ExportView requests; configure backs it with HomeActivity.FileOpener.
     */
    public static final class ExportViewToken extends TypeReference<ExportView> {
    }

    static final class FileOpenerFactory extends Lambda<HomeActivity.FileOpener>
            implements Function2<Kodein, Activity, HomeActivity.FileOpener> {
        public static final FileOpenerFactory INSTANCE = new FileOpenerFactory();

        FileOpenerFactory() {
            super(2);
        }

        @Override
        public final HomeActivity.FileOpener invoke(Kodein receiver, Activity activity) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(activity, "it");
            // Requires the scoping activity to be a HomeActivity; any other activity makes the
            // cast throw.
            return new HomeActivity.FileOpener((HomeActivity) activity);
        }
    }

    /**
     * Carries HomeActivity.FileOpener, the return type of FileOpenerFactory.
     */
    public static final class FileOpenerToken extends TypeReference<HomeActivity.FileOpener> {
    }

    /**
     * Builds the LocationNavigator that configure binds under DelegationView.
     */
    static final class LocationNavigatorFactory extends Lambda<LocationNavigator>
            implements Function2<Kodein, Activity, LocationNavigator> {
        public static final LocationNavigatorFactory INSTANCE = new LocationNavigatorFactory();

        LocationNavigatorFactory() {
            super(2);
        }

        @Override
        public final LocationNavigator invoke(Kodein receiver, Activity activity) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(activity, "it");
            return new LocationNavigator((HomeActivity) activity);
        }
    }

    /**
     * Carries LocationNavigator, the type that its factory returns, as a runtime-visible type
     * argument.
     */
    public static final class LocationNavigatorToken extends TypeReference<LocationNavigator> {
    }

    /**
     * The HomeActivity factories from here on share one shape: null-check both arguments, cast the
     * activity to HomeActivity and wrap it. The scoped binding caches the result, so each factory
     * runs once per activity rather than once per lookup.
     */
    static final class HomeNavigatorArticlesFactory extends Lambda<HomeNavigatorArticles>
            implements Function2<Kodein, Activity, HomeNavigatorArticles> {
        public static final HomeNavigatorArticlesFactory INSTANCE = new HomeNavigatorArticlesFactory();

        HomeNavigatorArticlesFactory() {
            super(2);
        }

        @Override
        public final HomeNavigatorArticles invoke(Kodein receiver, Activity activity) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(activity, "it");
            return new HomeNavigatorArticles((HomeActivity) activity);
        }
    }

    /**
     * Carries HomeNavigatorArticles, the return type of its factory.
     */
    public static final class HomeNavigatorArticlesToken extends TypeReference<HomeNavigatorArticles> {
    }

    static final class HomeNavigatorByIdFactory extends Lambda<HomeNavigatorById>
            implements Function2<Kodein, Activity, HomeNavigatorById> {
        public static final HomeNavigatorByIdFactory INSTANCE = new HomeNavigatorByIdFactory();

        HomeNavigatorByIdFactory() {
            super(2);
        }

        @Override
        public final HomeNavigatorById invoke(Kodein receiver, Activity activity) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(activity, "it");
            return new HomeNavigatorById((HomeActivity) activity);
        }
    }

    /**
     * Carries HomeNavigatorById, the return type of its factory.
     */
    public static final class HomeNavigatorByIdToken extends TypeReference<HomeNavigatorById> {
    }

    static final class HomeNavigatorByKeyFactory extends Lambda<HomeNavigatorByKey>
            implements Function2<Kodein, Activity, HomeNavigatorByKey> {
        public static final HomeNavigatorByKeyFactory INSTANCE = new HomeNavigatorByKeyFactory();

        HomeNavigatorByKeyFactory() {
            super(2);
        }

        @Override
        public final HomeNavigatorByKey invoke(Kodein receiver, Activity activity) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(activity, "it");
            return new HomeNavigatorByKey((HomeActivity) activity);
        }
    }

    /**
     * Carries HomeNavigatorByKey, the return type of its factory.
     */
    public static final class HomeNavigatorByKeyToken extends TypeReference<HomeNavigatorByKey> {
    }

    static final class HomeNavigatorByNameFactory extends Lambda<HomeNavigatorByName>
            implements Function2<Kodein, Activity, HomeNavigatorByName> {
        public static final HomeNavigatorByNameFactory INSTANCE = new HomeNavigatorByNameFactory();

        HomeNavigatorByNameFactory() {
            super(2);
        }

        @Override
        public final HomeNavigatorByName invoke(Kodein receiver, Activity activity) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(activity, "it");
            return new HomeNavigatorByName((HomeActivity) activity);
        }
    }

    /**
     * Carries HomeNavigatorByName, the return type of its factory.
     */
    public static final class HomeNavigatorByNameToken extends TypeReference<HomeNavigatorByName> {
    }

    static final class HomeNavigatorRootFactory extends Lambda<HomeNavigatorRoot>
            implements Function2<Kodein, Activity, HomeNavigatorRoot> {
        public static final HomeNavigatorRootFactory INSTANCE = new HomeNavigatorRootFactory();

        HomeNavigatorRootFactory() {
            super(2);
        }

        @Override
        public final HomeNavigatorRoot invoke(Kodein receiver, Activity activity) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(activity, "it");
            return new HomeNavigatorRoot((HomeActivity) activity);
        }
    }

    /**
     * Carries HomeNavigatorRoot, the return type of its factory.
     */
    public static final class HomeNavigatorRootToken extends TypeReference<HomeNavigatorRoot> {
    }

    /**
     * Builds the UpmSectionNavigator that configure binds under SectionView<? super UpmSection>.
     */
    static final class UpmSectionNavigatorFactory extends Lambda<UpmSectionNavigator>
            implements Function2<Kodein, Activity, UpmSectionNavigator> {
        public static final UpmSectionNavigatorFactory INSTANCE = new UpmSectionNavigatorFactory();

        UpmSectionNavigatorFactory() {
            super(2);
        }

        @Override
        public final UpmSectionNavigator invoke(Kodein receiver, Activity activity) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(activity, "it");
            return new UpmSectionNavigator((HomeActivity) activity);
        }
    }

    /**
     * Carries UpmSectionNavigator, the type that its factory returns, as a runtime-visible type
     * argument.
     */
    public static final class UpmSectionNavigatorToken extends TypeReference<UpmSectionNavigator> {
    }

    static final class HomeSectionNavigatorFactory extends Lambda<HomeSectionNavigator>
            implements Function2<Kodein, Activity, HomeSectionNavigator> {
        public static final HomeSectionNavigatorFactory INSTANCE = new HomeSectionNavigatorFactory();

        HomeSectionNavigatorFactory() {
            super(2);
        }

        @Override
        public final HomeSectionNavigator invoke(Kodein receiver, Activity activity) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(activity, "it");
            return new HomeSectionNavigator((HomeActivity) activity);
        }
    }

    /**
     * Carries HomeSectionNavigator, the return type of its factory.
     */
    public static final class HomeSectionNavigatorToken extends TypeReference<HomeSectionNavigator> {
    }

    /**
     * Key for SchoolsSource requests; configure backs it with HomeNavigatorByKey.
     */
    public static final class SchoolsSourceToken extends TypeReference<SchoolsSource> {
    }

    /**
     * Key under which configure registers SectionRepository<Section>; it names the same type as
     * SectionRepositoryToken.
     */
    public static final class SectionRepositoryKeyToken extends TypeReference<SectionRepository<Section>> {
    }

    /**
     * Used by SectionsPresenterFactory to look up the repository; since its type equals
     * SectionRepositoryKeyToken's, the lookup reaches the binding registered under that token.
     */
    public static final class SectionRepositoryToken extends TypeReference<SectionRepository<Section>> {
    }

    /**
     * Key for the Section view; configure backs it with HomeSectionNavigator.
     */
    public static final class SectionViewToken extends TypeReference<SectionView<? super Section>> {
    }

    /**
     * One-argument provider factory whose receiver gives access to the container, so the presenter
     * can be built with its repository dependency.
     */
    static final class SectionsPresenterFactory extends Lambda<SectionsPresenter<Section>>
            implements Function1<NoArgBindingKodein, SectionsPresenter<Section>> {
        public static final SectionsPresenterFactory INSTANCE = new SectionsPresenterFactory();

        SectionsPresenterFactory() {
            super(1);
        }

        @Override
        public final SectionsPresenter<Section> invoke(NoArgBindingKodein receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            // Looks up the untagged SectionRepository<Section>. Because that binding is a
            // provider, resolving the presenter twice yields two presenters, each holding its own
            // new SectionsRepository. The raw cast only restores the static type; the token
            // decides which binding answers.
            return new SectionsPresenter<>((SectionRepository) receiver.getKodein()
                    .Instance(new SectionRepositoryToken(), null));
        }
    }

    /**
     * Key for SectionsPresenter<Section> requests.
     */
    public static final class SectionsPresenterKeyToken extends TypeReference<SectionsPresenter<Section>> {
    }

    /**
     * Carries the same type as SectionsPresenterKeyToken and serves as the binding's own token for
     * SectionsPresenterFactory's return type.
     */
    public static final class SectionsPresenterToken extends TypeReference<SectionsPresenter<Section>> {
    }

    /**
     * Returns a new SectionsRepository on each call, with no dependencies taken from the
     * container.
     */
    static final class SectionsRepositoryFactory extends Lambda<SectionsRepository>
            implements Function1<NoArgBindingKodein, SectionsRepository> {
        public static final SectionsRepositoryFactory INSTANCE = new SectionsRepositoryFactory();

        SectionsRepositoryFactory() {
            super(1);
        }

        @Override
        public final SectionsRepository invoke(NoArgBindingKodein receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return new SectionsRepository();
        }
    }

    /**
     * Carries SectionsRepository, the return type of SectionsRepositoryFactory.
     */
    public static final class SectionsRepositoryToken extends TypeReference<SectionsRepository> {
    }

    /**
     * Key for TeamRepository requests; configure backs it with HomeNavigatorByName.
     */
    public static final class TeamRepositoryToken extends TypeReference<TeamRepository> {
    }

    /**
     * Key under which configure registers SectionRepository<UpmSection>, backed by
     * CentersRepository.
     */
    public static final class UpmSectionRepositoryKeyToken extends TypeReference<SectionRepository<UpmSection>> {
    }

    /**
     * Used by UpmSectionsPresenterFactory for its lookup; it names the same type as
     * UpmSectionRepositoryKeyToken.
     */
    public static final class UpmSectionRepositoryToken extends TypeReference<SectionRepository<UpmSection>> {
    }

    /**
     * Key for the UpmSection view; configure backs it with UpmSectionNavigator.
     */
    public static final class UpmSectionViewToken extends TypeReference<SectionView<? super UpmSection>> {
    }

    /**
     * Mirrors SectionsPresenterFactory for UpmSection.
     */
    static final class UpmSectionsPresenterFactory extends Lambda<SectionsPresenter<UpmSection>>
            implements Function1<NoArgBindingKodein, SectionsPresenter<UpmSection>> {
        public static final UpmSectionsPresenterFactory INSTANCE = new UpmSectionsPresenterFactory();

        UpmSectionsPresenterFactory() {
            super(1);
        }

        @Override
        public final SectionsPresenter<UpmSection> invoke(NoArgBindingKodein receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            // Resolves through UpmSectionRepositoryToken, so each presenter receives a new
            // CentersRepository from the provider bound under the same type.
            return new SectionsPresenter<>((SectionRepository) receiver.getKodein()
                    .Instance(new UpmSectionRepositoryToken(), null));
        }
    }

    /**
     * Key for SectionsPresenter<UpmSection> requests.
     */
    public static final class UpmSectionsPresenterKeyToken extends TypeReference<SectionsPresenter<UpmSection>> {
    }

    /**
     * Carries the same type as UpmSectionsPresenterKeyToken, matching
     * UpmSectionsPresenterFactory's return type.
     */
    public static final class UpmSectionsPresenterToken extends TypeReference<SectionsPresenter<UpmSection>> {
    }
}
