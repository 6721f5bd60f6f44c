package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.bindings.ProviderBinding;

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
    configureBindings((Kodein.Builder) receiver);
    // The same constant Unit.INSTANCE is returned whatever bindings were made.
    return Unit.INSTANCE;
  }

  // Registers one binding per type, each built by its own provider.
  public final void configureBindings(Kodein.Builder receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");

    // Every block passes null as the third argument and null as the second, so bindings differ
    // only by their tokens and providers.
    Boolean tag1 = (Boolean) null;
    TypeTokenA tokenA1 = new TypeTokenA();
    // AppResources, ListingHeader, ResponseMapper and the RxTable value are looked up by
    // several providers below, but no block in this method binds them.
    Kodein.Builder.TypeBinder binding1 = receiver.Bind(tokenA1, null, tag1);
    Function1 factory1 = MarkersPresenterProvider.INSTANCE;
    // In each block the token passed here carries the same type as the one given to receiver.a:
    // TypeTokenA and TypeTokenR both carry MarkersPresenter.
    binding1.with(new ProviderBinding<>(new TypeTokenR(),
            factory1));

    Boolean tag2 = (Boolean) null;
    TypeTokenJ tokenJ = new TypeTokenJ();
    Kodein.Builder.TypeBinder binding2 = receiver.Bind(tokenJ, null, tag2);
    Function1 factory2 = TeamPresenterProvider.INSTANCE;
    binding2.with(new ProviderBinding<>(new TypeTokenAa(),
            factory2));

    Boolean tag4 = (Boolean) null;
    TypeTokenK tokenK = new TypeTokenK();
    Kodein.Builder.TypeBinder binding4 = receiver.Bind(tokenK, null, tag4);
    Function1 factory4 = TeamMemberDetailPresenterProvider.INSTANCE;
    binding4.with(new ProviderBinding<>(new TypeTokenAb(),
            factory4));

    Boolean tag5 = (Boolean) null;
    TypeTokenL tokenL = new TypeTokenL();
    Kodein.Builder.TypeBinder binding5 = receiver.Bind(tokenL, null, tag5);
    Function1 factory5 = JrMembersPresenterProvider.INSTANCE;
    binding5.with(new ProviderBinding<>(new TypeTokenAc(),
            factory5));

    Boolean tag6 = (Boolean) null;
    TypeTokenM tokenM = new TypeTokenM();
    Kodein.Builder.TypeBinder binding6 = receiver.Bind(tokenM, null, tag6);
    Function1 factory6 = JdMembersPresenterProvider.INSTANCE;
    binding6.with(new ProviderBinding<>(new TypeTokenAd(),
            factory6));

    Boolean tag7 = (Boolean) null;
    TypeTokenN tokenN = new TypeTokenN();
    Kodein.Builder.TypeBinder binding7 = receiver.Bind(tokenN, null, tag7);
    Function1 factory7 = SocialLinksPresenterProvider.INSTANCE;
    binding7.with(new ProviderBinding<>(new TypeTokenAe(),
            factory7));

    Boolean tag8 = (Boolean) null;
    TypeTokenO tokenO = new TypeTokenO();
    Kodein.Builder.TypeBinder binding8 = receiver.Bind(tokenO, null, tag8);
    // MarkersWrapperProvider looks up MarkersRepository, which the next block binds with
    // MarkersRepositoryProvider.
    Function1 factory8 = MarkersWrapperProvider.INSTANCE;
    binding8.with(new ProviderBinding<>(new TypeTokenAf(),
            factory8));

    Boolean tag9 = (Boolean) null;
    TypeTokenP tokenP = new TypeTokenP();
    Kodein.Builder.TypeBinder binding9 = receiver.Bind(tokenP, null, tag9);
    Function1 factory9 = MarkersRepositoryProvider.INSTANCE;
    binding9.with(new ProviderBinding<>(new TypeTokenAg(),
            factory9));

    Boolean tag10 = (Boolean) null;
    TypeTokenQ tokenQ = new TypeTokenQ();
    Kodein.Builder.TypeBinder binding10 = receiver.Bind(tokenQ, null, tag10);
    // SelectionPresenterProvider looks up SelectionRepository, which the next block binds, and
    // AppResources, which is not bound here.
    Function1 factory10 = SelectionPresenterProvider.INSTANCE;
    binding10.with(new ProviderBinding<>(new TypeTokenAh(),
            factory10));

    Boolean tag11 = (Boolean) null;
    TypeTokenB tokenB = new TypeTokenB();
    Kodein.Builder.TypeBinder binding11 = receiver.Bind(tokenB, null, tag11);
    Function1 factory11 = SelectionRepositoryProvider.INSTANCE;
    binding11.with(new ProviderBinding<>(new TypeTokenS(),
            factory11));

    Boolean tag12 = (Boolean) null;
    TypeTokenC tokenC = new TypeTokenC();
    Kodein.Builder.TypeBinder binding12 = receiver.Bind(tokenC, null, tag12);
    // CalendarEventsPresenterProvider looks up CalendarEventsUseCase, bound in the following
    // block.
    Function1 factory12 = CalendarEventsPresenterProvider.INSTANCE;
    binding12.with(new ProviderBinding<>(new TypeTokenT(),
            factory12));

    Boolean tag13 = (Boolean) null;
    TypeTokenD tokenD = new TypeTokenD();
    Kodein.Builder.TypeBinder binding13 = receiver.Bind(tokenD, null, tag13);
    Function1 factory13 = CalendarEventsUseCaseProvider.INSTANCE;
    binding13.with(new ProviderBinding<>(new TypeTokenU(),
            factory13));

    Boolean tag14 = (Boolean) null;
    TypeTokenE tokenE = new TypeTokenE();
    Kodein.Builder.TypeBinder binding14 = receiver.Bind(tokenE, null, tag14);
    // AcademicDataPresenterProvider looks up AcademicDataUseCase, bound in the following block.
    Function1 factory14 = AcademicDataPresenterProvider.INSTANCE;
    binding14.with(new ProviderBinding<>(new TypeTokenV(),
            factory14));

    Boolean tag15 = (Boolean) null;
    TypeTokenF tokenF = new TypeTokenF();
    Kodein.Builder.TypeBinder binding15 = receiver.Bind(tokenF, null, tag15);
    Function1 factory15 = AcademicDataUseCaseProvider.INSTANCE;
    binding15.with(new ProviderBinding<>(new TypeTokenW(),
            factory15));

    Boolean tag16 = (Boolean) null;
    TypeTokenG tokenG = new TypeTokenG();
    Kodein.Builder.TypeBinder binding16 = receiver.Bind(tokenG, null, tag16);
    // EvaluaInfoPresenterProvider looks up EvaluaInfoUseCase, bound in the following block.
    Function1 factory16 = EvaluaInfoPresenterProvider.INSTANCE;
    binding16.with(new ProviderBinding<>(new TypeTokenX(),
            factory16));

    Boolean tag17 = (Boolean) null;
    TypeTokenH tokenH = new TypeTokenH();
    Kodein.Builder.TypeBinder binding17 = receiver.Bind(tokenH, null, tag17);
    Function1 factory17 = EvaluaInfoUseCaseProvider.INSTANCE;
    binding17.with(new ProviderBinding<>(new TypeTokenY(),
            factory17));

    Boolean tag18 = (Boolean) null;
    TypeTokenI tokenI = new TypeTokenI();
    Kodein.Builder.TypeBinder binding18 = receiver.Bind(tokenI, null, tag18);
    Function1 factory18 = TicAreaPresenterProvider.INSTANCE;
    binding18.with(new ProviderBinding<>(new TypeTokenZ(),
            factory18));
  }
}
