/*
 * Supplies the binding block of the Kodein module held by AppModule: Kodein calls invoke with its
 * Builder, and invoke hands it to configureBindings. That method registers seventeen provider
 * bindings, each pairing a type token with the matching provider singleton from this package, so
 * every retrieval of a bound type calls its provider anew. Several bound types resolve others
 * bound here (presenters their use cases, MarkersWrapper its MarkersRepository, SelectionPresenter
 * its SelectionRepository). Those lookups happen only when a provider runs, after the container is
 * built, so the order of the Bind calls does not matter.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.bindings.ProviderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ModuleConfig extends Lambda implements Function1 {

  /**
   * The class has no instance fields, so this one object serves every module that uses it as its
   * block.
   */
  public static final ModuleConfig INSTANCE = new ModuleConfig();

  ModuleConfig() {
    super(1);
  }

  @Override
  public Object invoke(Object receiver) {
    // A non-Builder argument fails at this cast with ClassCastException, while a null one passes
    // the cast and fails at the null check in configureBindings.
    configureBindings((Kodein.Builder) receiver);
    // The same constant Unit.INSTANCE is returned whatever bindings were made.
    return Unit.INSTANCE;
  }

  // Registers one binding per type, each built by its own provider.
  public final void configureBindings(Kodein.Builder receiver) {
    // A null builder throws here, before any binding is registered.
    Intrinsics.checkNotNullParameter(receiver, "$receiver");

    // A null overrides flag asks for no explicit override, so whether an already bound type may be
    // bound again falls to the module's silent-override setting, which AppModule passes as false.
    Boolean markersPresenterOverrides = (Boolean) null;
    // The bind token names the key type, and the null tag in Bind makes this the untagged binding
    // that every provider's Instance(token, null) lookup reaches; each later block repeats these
    // four steps for one type.
    MarkersPresenterBindToken markersPresenterType = new MarkersPresenterBindToken();
    // AppResources, NetworkApi, ResponseMapper and the RxTable value are looked up by
    // several providers below, but no block in this method binds them.
    Kodein.Builder.TypeBinder markersPresenterBinder = receiver.Bind(markersPresenterType, null, markersPresenterOverrides);
    // The providers have no instance fields, so the same INSTANCE is reused for every call and
    // every container.
    Function1 markersPresenterProvider = MarkersPresenterProvider.INSTANCE;
    // In each block the token passed here carries the same type as the one given to receiver.Bind:
    // MarkersPresenterBindToken and MarkersPresenterProviderToken both carry MarkersPresenter.
    markersPresenterBinder.with(new ProviderBinding<>(new MarkersPresenterProviderToken(),
            markersPresenterProvider));

    // Each TeamPresenter request runs TeamPresenterProvider, which resolves AppResources under
    // TeamResourcesToken with a null tag.
    Boolean teamPresenterOverrides = (Boolean) null;
    TeamPresenterBindToken teamPresenterType = new TeamPresenterBindToken();
    Kodein.Builder.TypeBinder teamPresenterBinder = receiver.Bind(teamPresenterType, null, teamPresenterOverrides);
    Function1 teamPresenterProvider = TeamPresenterProvider.INSTANCE;
    teamPresenterBinder.with(new ProviderBinding<>(new TeamPresenterProviderToken(),
            teamPresenterProvider));

    // This block has the same shape as the team block, and TeamMemberDetailPresenterProvider also
    // needs only AppResources.
    Boolean teamMemberDetailPresenterOverrides = (Boolean) null;
    TeamMemberDetailPresenterBindToken teamMemberDetailPresenterType = new TeamMemberDetailPresenterBindToken();
    Kodein.Builder.TypeBinder teamMemberDetailPresenterBinder = receiver.Bind(teamMemberDetailPresenterType, null, teamMemberDetailPresenterOverrides);
    Function1 teamMemberDetailPresenterProvider = TeamMemberDetailPresenterProvider.INSTANCE;
    teamMemberDetailPresenterBinder.with(new ProviderBinding<>(new TeamMemberDetailPresenterProviderToken(),
            teamMemberDetailPresenterProvider));

    // JrMembersPresenter and JdMembersPresenter come from the alerts presenter package but are
    // bound here like the rest, and each resolves AppResources.
    Boolean jrMembersPresenterOverrides = (Boolean) null;
    JrMembersPresenterBindToken jrMembersPresenterType = new JrMembersPresenterBindToken();
    Kodein.Builder.TypeBinder jrMembersPresenterBinder = receiver.Bind(jrMembersPresenterType, null, jrMembersPresenterOverrides);
    Function1 jrMembersPresenterProvider = JrMembersPresenterProvider.INSTANCE;
    jrMembersPresenterBinder.with(new ProviderBinding<>(new JrMembersPresenterProviderToken(),
            jrMembersPresenterProvider));

    // Dropping this block would make any JdMembersPresenter lookup fail, since nothing else in
    // this method binds that type.
    Boolean jdMembersPresenterOverrides = (Boolean) null;
    JdMembersPresenterBindToken jdMembersPresenterType = new JdMembersPresenterBindToken();
    Kodein.Builder.TypeBinder jdMembersPresenterBinder = receiver.Bind(jdMembersPresenterType, null, jdMembersPresenterOverrides);
    Function1 jdMembersPresenterProvider = JdMembersPresenterProvider.INSTANCE;
    jdMembersPresenterBinder.with(new ProviderBinding<>(new JdMembersPresenterProviderToken(),
            jdMembersPresenterProvider));

    // SocialLinksPresenterProvider resolves nothing, so this binding works even when no other
    // binding is present.
    Boolean socialLinksPresenterOverrides = (Boolean) null;
    SocialLinksPresenterBindToken socialLinksPresenterType = new SocialLinksPresenterBindToken();
    Kodein.Builder.TypeBinder socialLinksPresenterBinder = receiver.Bind(socialLinksPresenterType, null, socialLinksPresenterOverrides);
    Function1 socialLinksPresenterProvider = SocialLinksPresenterProvider.INSTANCE;
    socialLinksPresenterBinder.with(new ProviderBinding<>(new SocialLinksPresenterProviderToken(),
            socialLinksPresenterProvider));

    // MarkersWrapper depends on the MarkersRepository bound in the next block; binding the
    // dependent first is fine because the lookup waits until a wrapper is requested.
    Boolean markersWrapperOverrides = (Boolean) null;
    MarkersWrapperBindToken markersWrapperType = new MarkersWrapperBindToken();
    Kodein.Builder.TypeBinder markersWrapperBinder = receiver.Bind(markersWrapperType, null, markersWrapperOverrides);
    Function1 markersWrapperProvider = MarkersWrapperProvider.INSTANCE;
    markersWrapperBinder.with(new ProviderBinding<>(new MarkersWrapperProviderToken(),
            markersWrapperProvider));

    // This is a provider, not a singleton, so two wrappers built from this module receive two
    // distinct repositories.
    Boolean markersRepositoryOverrides = (Boolean) null;
    MarkersRepositoryBindToken markersRepositoryType = new MarkersRepositoryBindToken();
    Kodein.Builder.TypeBinder markersRepositoryBinder = receiver.Bind(markersRepositoryType, null, markersRepositoryOverrides);
    Function1 markersRepositoryProvider = MarkersRepositoryProvider.INSTANCE;
    markersRepositoryBinder.with(new ProviderBinding<>(new MarkersRepositoryProviderToken(),
            markersRepositoryProvider));

    // SelectionPresenter resolves AppResources and then the SelectionRepository bound below, in
    // that order.
    Boolean selectionPresenterOverrides = (Boolean) null;
    SelectionPresenterBindToken selectionPresenterType = new SelectionPresenterBindToken();
    Kodein.Builder.TypeBinder selectionPresenterBinder = receiver.Bind(selectionPresenterType, null, selectionPresenterOverrides);
    Function1 selectionPresenterProvider = SelectionPresenterProvider.INSTANCE;
    selectionPresenterBinder.with(new ProviderBinding<>(new SelectionPresenterProviderToken(),
            selectionPresenterProvider));

    // As with MarkersRepository, every SelectionPresenter built gets a newly made
    // SelectionRepository.
    Boolean selectionRepositoryOverrides = (Boolean) null;
    SelectionRepositoryBindToken selectionRepositoryType = new SelectionRepositoryBindToken();
    Kodein.Builder.TypeBinder selectionRepositoryBinder = receiver.Bind(selectionRepositoryType, null, selectionRepositoryOverrides);
    Function1 selectionRepositoryProvider = SelectionRepositoryProvider.INSTANCE;
    selectionRepositoryBinder.with(new ProviderBinding<>(new SelectionRepositoryProviderToken(),
            selectionRepositoryProvider));

    // Requesting a CalendarEventsPresenter chains two providers: this one, then the use-case
    // provider bound next, which in turn resolves NetworkApi and ResponseMapper.
    Boolean calendarEventsPresenterOverrides = (Boolean) null;
    CalendarEventsPresenterBindToken calendarEventsPresenterType = new CalendarEventsPresenterBindToken();
    Kodein.Builder.TypeBinder calendarEventsPresenterBinder = receiver.Bind(calendarEventsPresenterType, null, calendarEventsPresenterOverrides);
    Function1 calendarEventsPresenterProvider = CalendarEventsPresenterProvider.INSTANCE;
    calendarEventsPresenterBinder.with(new ProviderBinding<>(new CalendarEventsPresenterProviderToken(),
            calendarEventsPresenterProvider));

    Boolean calendarEventsUseCaseOverrides = (Boolean) null;
    CalendarEventsUseCaseBindToken calendarEventsUseCaseType = new CalendarEventsUseCaseBindToken();
    Kodein.Builder.TypeBinder calendarEventsUseCaseBinder = receiver.Bind(calendarEventsUseCaseType, null, calendarEventsUseCaseOverrides);
    Function1 calendarEventsUseCaseProvider = CalendarEventsUseCaseProvider.INSTANCE;
    calendarEventsUseCaseBinder.with(new ProviderBinding<>(new CalendarEventsUseCaseProviderToken(),
            calendarEventsUseCaseProvider));

    // The academic chain is the deepest: presenter, then use case, then four lookups for
    // AppResources, the RxTable value, NetworkApi and ResponseMapper. If any one of them fails,
    // the whole presenter request fails.
    Boolean academicDataPresenterOverrides = (Boolean) null;
    AcademicDataPresenterBindToken academicDataPresenterType = new AcademicDataPresenterBindToken();
    Kodein.Builder.TypeBinder academicDataPresenterBinder = receiver.Bind(academicDataPresenterType, null, academicDataPresenterOverrides);
    Function1 academicDataPresenterProvider = AcademicDataPresenterProvider.INSTANCE;
    academicDataPresenterBinder.with(new ProviderBinding<>(new AcademicDataPresenterProviderToken(),
            academicDataPresenterProvider));

    Boolean academicDataUseCaseOverrides = (Boolean) null;
    AcademicDataUseCaseBindToken academicDataUseCaseType = new AcademicDataUseCaseBindToken();
    Kodein.Builder.TypeBinder academicDataUseCaseBinder = receiver.Bind(academicDataUseCaseType, null, academicDataUseCaseOverrides);
    Function1 academicDataUseCaseProvider = AcademicDataUseCaseProvider.INSTANCE;
    academicDataUseCaseBinder.with(new ProviderBinding<>(new AcademicDataUseCaseProviderToken(),
            academicDataUseCaseProvider));

    // EvaluaInfoPresenter follows the same presenter-to-use-case chain, and its use case needs
    // NetworkApi and the RxTable value.
    Boolean evaluaInfoPresenterOverrides = (Boolean) null;
    EvaluaInfoPresenterBindToken evaluaInfoPresenterType = new EvaluaInfoPresenterBindToken();
    Kodein.Builder.TypeBinder evaluaInfoPresenterBinder = receiver.Bind(evaluaInfoPresenterType, null, evaluaInfoPresenterOverrides);
    Function1 evaluaInfoPresenterProvider = EvaluaInfoPresenterProvider.INSTANCE;
    evaluaInfoPresenterBinder.with(new ProviderBinding<>(new EvaluaInfoPresenterProviderToken(),
            evaluaInfoPresenterProvider));

    Boolean evaluaInfoUseCaseOverrides = (Boolean) null;
    EvaluaInfoUseCaseBindToken evaluaInfoUseCaseType = new EvaluaInfoUseCaseBindToken();
    Kodein.Builder.TypeBinder evaluaInfoUseCaseBinder = receiver.Bind(evaluaInfoUseCaseType, null, evaluaInfoUseCaseOverrides);
    Function1 evaluaInfoUseCaseProvider = EvaluaInfoUseCaseProvider.INSTANCE;
    evaluaInfoUseCaseBinder.with(new ProviderBinding<>(new EvaluaInfoUseCaseProviderToken(),
            evaluaInfoUseCaseProvider));

    // This is the last binding, and TicAreaPresenterProvider resolves only AppResources. A type
    // added here needs its own bind token, provider token and provider, all carrying that same
    // type.
    Boolean ticAreaPresenterOverrides = (Boolean) null;
    TicAreaPresenterBindToken ticAreaPresenterType = new TicAreaPresenterBindToken();
    Kodein.Builder.TypeBinder ticAreaPresenterBinder = receiver.Bind(ticAreaPresenterType, null, ticAreaPresenterOverrides);
    Function1 ticAreaPresenterProvider = TicAreaPresenterProvider.INSTANCE;
    ticAreaPresenterBinder.with(new ProviderBinding<>(new TicAreaPresenterProviderToken(),
            ticAreaPresenterProvider));
  }
}
