package es.velvevel.app.di.module;

/**
 * ModuleConfig.INSTANCE is the value AppModule passes into its defaultModule, so these bindings
 * are the ones that module gets.
 */
final class ModuleConfig extends c.e.b.k implements c.e.a.b_2 {

  public static final ModuleConfig INSTANCE = new ModuleConfig();

  ModuleConfig() {
    super(1);
  }

  @Override
  public Object a(Object receiver) {
    // The receiver comes in as Object and is cast here, so any other argument type throws
    // ClassCastException.
    configureBindings((com.github.a.a.d_2.b_2) receiver);
    // The same constant c.k.a is returned whatever bindings were made.
    return c.k.a;
  }

  // Registers one binding per type, each built by its own provider.
  public final void configureBindings(com.github.a.a.d_2.b_2 receiver) {
    c.e.b.j.b(receiver, "$receiver");

    // Every block passes null as the third argument and null as the second, so bindings differ
    // only by their tokens and providers.
    Boolean tag1 = (Boolean) null;
    TypeTokenA tokenA1 = new TypeTokenA();
    // AppResources, ListingHeader, ResponseMapper and the RxTable value are looked up by
    // several providers below, but no block in this method binds them.
    com.github.a.a.d_2.b_2.b_3 binding1 = receiver.a((com.github.a.a.n) tokenA1, null, tag1);
    c.e.a.b_2 factory1 = (c.e.a.b_2) MarkersPresenterProvider.INSTANCE;
    // In each block the token passed here carries the same type as the one given to receiver.a:
    // TypeTokenA and TypeTokenR both carry MarkersPresenter.
    binding1.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenR()),
            factory1)));

    Boolean tag2 = (Boolean) null;
    TypeTokenJ tokenJ = new TypeTokenJ();
    com.github.a.a.d_2.b_2.b_3 binding2 = receiver.a((com.github.a.a.n) tokenJ, null, tag2);
    c.e.a.b_2 factory2 = (c.e.a.b_2) TeamPresenterProvider.INSTANCE;
    binding2.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenAa()),
            factory2)));

    Boolean tag4 = (Boolean) null;
    TypeTokenK tokenK = new TypeTokenK();
    com.github.a.a.d_2.b_2.b_3 binding4 = receiver.a((com.github.a.a.n) tokenK, null, tag4);
    c.e.a.b_2 factory4 = (c.e.a.b_2) TeamMemberDetailPresenterProvider.INSTANCE;
    binding4.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenAb()),
            factory4)));

    Boolean tag5 = (Boolean) null;
    TypeTokenL tokenL = new TypeTokenL();
    com.github.a.a.d_2.b_2.b_3 binding5 = receiver.a((com.github.a.a.n) tokenL, null, tag5);
    c.e.a.b_2 factory5 = (c.e.a.b_2) JrMembersPresenterProvider.INSTANCE;
    binding5.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenAc()),
            factory5)));

    Boolean tag6 = (Boolean) null;
    TypeTokenM tokenM = new TypeTokenM();
    com.github.a.a.d_2.b_2.b_3 binding6 = receiver.a((com.github.a.a.n) tokenM, null, tag6);
    c.e.a.b_2 factory6 = (c.e.a.b_2) JdMembersPresenterProvider.INSTANCE;
    binding6.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenAd()),
            factory6)));

    Boolean tag7 = (Boolean) null;
    TypeTokenN tokenN = new TypeTokenN();
    com.github.a.a.d_2.b_2.b_3 binding7 = receiver.a((com.github.a.a.n) tokenN, null, tag7);
    c.e.a.b_2 factory7 = (c.e.a.b_2) SocialLinksPresenterProvider.INSTANCE;
    binding7.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenAe()),
            factory7)));

    Boolean tag8 = (Boolean) null;
    TypeTokenO tokenO = new TypeTokenO();
    com.github.a.a.d_2.b_2.b_3 binding8 = receiver.a((com.github.a.a.n) tokenO, null, tag8);
    // MarkersWrapperProvider looks up MarkersRepository, which the next block binds with
    // MarkersRepositoryProvider.
    c.e.a.b_2 factory8 = (c.e.a.b_2) MarkersWrapperProvider.INSTANCE;
    binding8.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenAf()),
            factory8)));

    Boolean tag9 = (Boolean) null;
    TypeTokenP tokenP = new TypeTokenP();
    com.github.a.a.d_2.b_2.b_3 binding9 = receiver.a((com.github.a.a.n) tokenP, null, tag9);
    c.e.a.b_2 factory9 = (c.e.a.b_2) MarkersRepositoryProvider.INSTANCE;
    binding9.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenAg()),
            factory9)));

    Boolean tag10 = (Boolean) null;
    TypeTokenQ tokenQ = new TypeTokenQ();
    com.github.a.a.d_2.b_2.b_3 binding10 = receiver.a((com.github.a.a.n) tokenQ, null, tag10);
    // SelectionPresenterProvider looks up SelectionRepository, which the next block binds, and
    // AppResources, which is not bound here.
    c.e.a.b_2 factory10 = (c.e.a.b_2) SelectionPresenterProvider.INSTANCE;
    binding10.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenAh()),
            factory10)));

    Boolean tag11 = (Boolean) null;
    TypeTokenB tokenB = new TypeTokenB();
    com.github.a.a.d_2.b_2.b_3 binding11 = receiver.a((com.github.a.a.n) tokenB, null, tag11);
    c.e.a.b_2 factory11 = (c.e.a.b_2) SelectionRepositoryProvider.INSTANCE;
    binding11.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenS()),
            factory11)));

    Boolean tag12 = (Boolean) null;
    TypeTokenC tokenC = new TypeTokenC();
    com.github.a.a.d_2.b_2.b_3 binding12 = receiver.a((com.github.a.a.n) tokenC, null, tag12);
    // CalendarEventsPresenterProvider looks up CalendarEventsUseCase, bound in the following
    // block.
    c.e.a.b_2 factory12 = (c.e.a.b_2) CalendarEventsPresenterProvider.INSTANCE;
    binding12.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenT()),
            factory12)));

    Boolean tag13 = (Boolean) null;
    TypeTokenD tokenD = new TypeTokenD();
    com.github.a.a.d_2.b_2.b_3 binding13 = receiver.a((com.github.a.a.n) tokenD, null, tag13);
    c.e.a.b_2 factory13 = (c.e.a.b_2) CalendarEventsUseCaseProvider.INSTANCE;
    binding13.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenU()),
            factory13)));

    Boolean tag14 = (Boolean) null;
    TypeTokenE tokenE = new TypeTokenE();
    com.github.a.a.d_2.b_2.b_3 binding14 = receiver.a((com.github.a.a.n) tokenE, null, tag14);
    // AcademicDataPresenterProvider looks up AcademicDataUseCase, bound in the following block.
    c.e.a.b_2 factory14 = (c.e.a.b_2) AcademicDataPresenterProvider.INSTANCE;
    binding14.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenV()),
            factory14)));

    Boolean tag15 = (Boolean) null;
    TypeTokenF tokenF = new TypeTokenF();
    com.github.a.a.d_2.b_2.b_3 binding15 = receiver.a((com.github.a.a.n) tokenF, null, tag15);
    c.e.a.b_2 factory15 = (c.e.a.b_2) AcademicDataUseCaseProvider.INSTANCE;
    binding15.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenW()),
            factory15)));

    Boolean tag16 = (Boolean) null;
    TypeTokenG tokenG = new TypeTokenG();
    com.github.a.a.d_2.b_2.b_3 binding16 = receiver.a((com.github.a.a.n) tokenG, null, tag16);
    // EvaluaInfoPresenterProvider looks up EvaluaInfoUseCase, bound in the following block.
    c.e.a.b_2 factory16 = (c.e.a.b_2) EvaluaInfoPresenterProvider.INSTANCE;
    binding16.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenX()),
            factory16)));

    Boolean tag17 = (Boolean) null;
    TypeTokenH tokenH = new TypeTokenH();
    com.github.a.a.d_2.b_2.b_3 binding17 = receiver.a((com.github.a.a.n) tokenH, null, tag17);
    c.e.a.b_2 factory17 = (c.e.a.b_2) EvaluaInfoUseCaseProvider.INSTANCE;
    binding17.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenY()),
            factory17)));

    Boolean tag18 = (Boolean) null;
    TypeTokenI tokenI = new TypeTokenI();
    com.github.a.a.d_2.b_2.b_3 binding18 = receiver.a((com.github.a.a.n) tokenI, null, tag18);
    c.e.a.b_2 factory18 = (c.e.a.b_2) TicAreaPresenterProvider.INSTANCE;
    binding18.a((com.github.a.a.b.e) (new com.github.a.a.b.l<>((com.github.a.a.n) (new TypeTokenZ()),
            factory18)));
  }
}
