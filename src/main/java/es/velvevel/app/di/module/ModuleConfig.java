package es.velvevel.app.di.module;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * ModuleConfig.INSTANCE is the value AppModule passes into its defaultModule, so these bindings
 * are the ones that module gets.
 */
final class ModuleConfig extends Lambda implements Function1 {

  public static final ModuleConfig INSTANCE = new ModuleConfig();

  ModuleConfig() {
    super(1);
  }

  @Override
  public Object invoke(Object receiver) {
    // The receiver comes in as Object and is cast here, so any other argument type throws
    // ClassCastException.
    configureBindings((com.github.a.a.d_2.b_2) receiver);
    // The same constant Unit.INSTANCE is returned whatever bindings were made.
    return Unit.INSTANCE;
  }

  // Registers one binding per type, each built by its own provider.
  public final void configureBindings(com.github.a.a.d_2.b_2 receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");

    // Every block passes null as the third argument and null as the second, so bindings differ
    // only by their tokens and providers.
    Boolean tag1 = (Boolean) null;
    TypeTokenA tokenA1 = new TypeTokenA();
    // AppResources, ListingHeader, ResponseMapper and the RxTable value are looked up by
    // several providers below, but no block in this method binds them.
    com.github.a.a.d_2.b_2.b_3 binding1 = receiver.a((com.github.a.a.n) tokenA1, null, tag1);
    Function1 factory1 = (Function1) MarkersPresenterProvider.INSTANCE;
    // In each block the token passed here carries the same type as the one given to receiver.a:
    // TypeTokenA and TypeTokenR both carry MarkersPresenter.
    binding1.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenR()),
            factory1)));

    Boolean tag2 = (Boolean) null;
    TypeTokenJ tokenJ = new TypeTokenJ();
    com.github.a.a.d_2.b_2.b_3 binding2 = receiver.a((com.github.a.a.n) tokenJ, null, tag2);
    Function1 factory2 = (Function1) TeamPresenterProvider.INSTANCE;
    binding2.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenAa()),
            factory2)));

    Boolean tag4 = (Boolean) null;
    TypeTokenK tokenK = new TypeTokenK();
    com.github.a.a.d_2.b_2.b_3 binding4 = receiver.a((com.github.a.a.n) tokenK, null, tag4);
    Function1 factory4 = (Function1) TeamMemberDetailPresenterProvider.INSTANCE;
    binding4.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenAb()),
            factory4)));

    Boolean tag5 = (Boolean) null;
    TypeTokenL tokenL = new TypeTokenL();
    com.github.a.a.d_2.b_2.b_3 binding5 = receiver.a((com.github.a.a.n) tokenL, null, tag5);
    Function1 factory5 = (Function1) JrMembersPresenterProvider.INSTANCE;
    binding5.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenAc()),
            factory5)));

    Boolean tag6 = (Boolean) null;
    TypeTokenM tokenM = new TypeTokenM();
    com.github.a.a.d_2.b_2.b_3 binding6 = receiver.a((com.github.a.a.n) tokenM, null, tag6);
    Function1 factory6 = (Function1) JdMembersPresenterProvider.INSTANCE;
    binding6.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenAd()),
            factory6)));

    Boolean tag7 = (Boolean) null;
    TypeTokenN tokenN = new TypeTokenN();
    com.github.a.a.d_2.b_2.b_3 binding7 = receiver.a((com.github.a.a.n) tokenN, null, tag7);
    Function1 factory7 = (Function1) SocialLinksPresenterProvider.INSTANCE;
    binding7.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenAe()),
            factory7)));

    Boolean tag8 = (Boolean) null;
    TypeTokenO tokenO = new TypeTokenO();
    com.github.a.a.d_2.b_2.b_3 binding8 = receiver.a((com.github.a.a.n) tokenO, null, tag8);
    // MarkersWrapperProvider looks up MarkersRepository, which the next block binds with
    // MarkersRepositoryProvider.
    Function1 factory8 = (Function1) MarkersWrapperProvider.INSTANCE;
    binding8.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenAf()),
            factory8)));

    Boolean tag9 = (Boolean) null;
    TypeTokenP tokenP = new TypeTokenP();
    com.github.a.a.d_2.b_2.b_3 binding9 = receiver.a((com.github.a.a.n) tokenP, null, tag9);
    Function1 factory9 = (Function1) MarkersRepositoryProvider.INSTANCE;
    binding9.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenAg()),
            factory9)));

    Boolean tag10 = (Boolean) null;
    TypeTokenQ tokenQ = new TypeTokenQ();
    com.github.a.a.d_2.b_2.b_3 binding10 = receiver.a((com.github.a.a.n) tokenQ, null, tag10);
    // SelectionPresenterProvider looks up SelectionRepository, which the next block binds, and
    // AppResources, which is not bound here.
    Function1 factory10 = (Function1) SelectionPresenterProvider.INSTANCE;
    binding10.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenAh()),
            factory10)));

    Boolean tag11 = (Boolean) null;
    TypeTokenB tokenB = new TypeTokenB();
    com.github.a.a.d_2.b_2.b_3 binding11 = receiver.a((com.github.a.a.n) tokenB, null, tag11);
    Function1 factory11 = (Function1) SelectionRepositoryProvider.INSTANCE;
    binding11.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenS()),
            factory11)));

    Boolean tag12 = (Boolean) null;
    TypeTokenC tokenC = new TypeTokenC();
    com.github.a.a.d_2.b_2.b_3 binding12 = receiver.a((com.github.a.a.n) tokenC, null, tag12);
    // CalendarEventsPresenterProvider looks up CalendarEventsUseCase, bound in the following
    // block.
    Function1 factory12 = (Function1) CalendarEventsPresenterProvider.INSTANCE;
    binding12.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenT()),
            factory12)));

    Boolean tag13 = (Boolean) null;
    TypeTokenD tokenD = new TypeTokenD();
    com.github.a.a.d_2.b_2.b_3 binding13 = receiver.a((com.github.a.a.n) tokenD, null, tag13);
    Function1 factory13 = (Function1) CalendarEventsUseCaseProvider.INSTANCE;
    binding13.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenU()),
            factory13)));

    Boolean tag14 = (Boolean) null;
    TypeTokenE tokenE = new TypeTokenE();
    com.github.a.a.d_2.b_2.b_3 binding14 = receiver.a((com.github.a.a.n) tokenE, null, tag14);
    // AcademicDataPresenterProvider looks up AcademicDataUseCase, bound in the following block.
    Function1 factory14 = (Function1) AcademicDataPresenterProvider.INSTANCE;
    binding14.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenV()),
            factory14)));

    Boolean tag15 = (Boolean) null;
    TypeTokenF tokenF = new TypeTokenF();
    com.github.a.a.d_2.b_2.b_3 binding15 = receiver.a((com.github.a.a.n) tokenF, null, tag15);
    Function1 factory15 = (Function1) AcademicDataUseCaseProvider.INSTANCE;
    binding15.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenW()),
            factory15)));

    Boolean tag16 = (Boolean) null;
    TypeTokenG tokenG = new TypeTokenG();
    com.github.a.a.d_2.b_2.b_3 binding16 = receiver.a((com.github.a.a.n) tokenG, null, tag16);
    // EvaluaInfoPresenterProvider looks up EvaluaInfoUseCase, bound in the following block.
    Function1 factory16 = (Function1) EvaluaInfoPresenterProvider.INSTANCE;
    binding16.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenX()),
            factory16)));

    Boolean tag17 = (Boolean) null;
    TypeTokenH tokenH = new TypeTokenH();
    com.github.a.a.d_2.b_2.b_3 binding17 = receiver.a((com.github.a.a.n) tokenH, null, tag17);
    Function1 factory17 = (Function1) EvaluaInfoUseCaseProvider.INSTANCE;
    binding17.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenY()),
            factory17)));

    Boolean tag18 = (Boolean) null;
    TypeTokenI tokenI = new TypeTokenI();
    com.github.a.a.d_2.b_2.b_3 binding18 = receiver.a((com.github.a.a.n) tokenI, null, tag18);
    Function1 factory18 = (Function1) TicAreaPresenterProvider.INSTANCE;
    binding18.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenZ()),
            factory18)));
  }
}
