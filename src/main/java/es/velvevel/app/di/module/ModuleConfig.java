package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.TypeToken;
import com.github.salomonbrys.kodein.bindings.Binding;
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
    Kodein.Builder.TypeBinder binding1 = receiver.Bind((TypeToken) tokenA1, null, tag1);
    Function1 factory1 = (Function1) MarkersPresenterProvider.INSTANCE;
    // In each block the token passed here carries the same type as the one given to receiver.a:
    // TypeTokenA and TypeTokenR both carry MarkersPresenter.
    binding1.with((Binding) (new ProviderBinding<>((TypeToken) (new TypeTokenR()),
            factory1)));

    Boolean tag2 = (Boolean) null;
    TypeTokenJ tokenJ = new TypeTokenJ();
    Kodein.Builder.TypeBinder binding2 = receiver.Bind((TypeToken) tokenJ, null, tag2);
    Function1 factory2 = (Function1) TeamPresenterProvider.INSTANCE;
    binding2.with((Binding) (new ProviderBinding<>((TypeToken) (new TypeTokenAa()),
            factory2)));

    Boolean tag4 = (Boolean) null;
    TypeTokenK tokenK = new TypeTokenK();
    Kodein.Builder.TypeBinder binding4 = receiver.Bind((TypeToken) tokenK, null, tag4);
    Function1 factory4 = (Function1) TeamMemberDetailPresenterProvider.INSTANCE;
    binding4.with((Binding) (new ProviderBinding<>((TypeToken) (new TypeTokenAb()),
            factory4)));

    Boolean tag5 = (Boolean) null;
    TypeTokenL tokenL = new TypeTokenL();
    Kodein.Builder.TypeBinder binding5 = receiver.Bind((TypeToken) tokenL, null, tag5);
    Function1 factory5 = (Function1) JrMembersPresenterProvider.INSTANCE;
    binding5.with((Binding) (new ProviderBinding<>((TypeToken) (new TypeTokenAc()),
            factory5)));

    Boolean tag6 = (Boolean) null;
    TypeTokenM tokenM = new TypeTokenM();
    Kodein.Builder.TypeBinder binding6 = receiver.Bind((TypeToken) tokenM, null, tag6);
    Function1 factory6 = (Function1) JdMembersPresenterProvider.INSTANCE;
    binding6.with((Binding) (new ProviderBinding<>((TypeToken) (new TypeTokenAd()),
            factory6)));

    Boolean tag7 = (Boolean) null;
    TypeTokenN tokenN = new TypeTokenN();
    Kodein.Builder.TypeBinder binding7 = receiver.Bind((TypeToken) tokenN, null, tag7);
    Function1 factory7 = (Function1) SocialLinksPresenterProvider.INSTANCE;
    binding7.with((Binding) (new ProviderBinding<>((TypeToken) (new TypeTokenAe()),
            factory7)));

    Boolean tag8 = (Boolean) null;
    TypeTokenO tokenO = new TypeTokenO();
    Kodein.Builder.TypeBinder binding8 = receiver.Bind((TypeToken) tokenO, null, tag8);
    // MarkersWrapperProvider looks up MarkersRepository, which the next block binds with
    // MarkersRepositoryProvider.
    Function1 factory8 = (Function1) MarkersWrapperProvider.INSTANCE;
    binding8.with((Binding) (new ProviderBinding<>((TypeToken) (new TypeTokenAf()),
            factory8)));

    Boolean tag9 = (Boolean) null;
    TypeTokenP tokenP = new TypeTokenP();
    Kodein.Builder.TypeBinder binding9 = receiver.Bind((TypeToken) tokenP, null, tag9);
    Function1 factory9 = (Function1) MarkersRepositoryProvider.INSTANCE;
    binding9.with((Binding) (new ProviderBinding<>((TypeToken) (new TypeTokenAg()),
            factory9)));

    Boolean tag10 = (Boolean) null;
    TypeTokenQ tokenQ = new TypeTokenQ();
    Kodein.Builder.TypeBinder binding10 = receiver.Bind((TypeToken) tokenQ, null, tag10);
    // SelectionPresenterProvider looks up SelectionRepository, which the next block binds, and
    // AppResources, which is not bound here.
    Function1 factory10 = (Function1) SelectionPresenterProvider.INSTANCE;
    binding10.with((Binding) (new ProviderBinding<>((TypeToken) (new TypeTokenAh()),
            factory10)));

    Boolean tag11 = (Boolean) null;
    TypeTokenB tokenB = new TypeTokenB();
    Kodein.Builder.TypeBinder binding11 = receiver.Bind((TypeToken) tokenB, null, tag11);
    Function1 factory11 = (Function1) SelectionRepositoryProvider.INSTANCE;
    binding11.with((Binding) (new ProviderBinding<>((TypeToken) (new TypeTokenS()),
            factory11)));

    Boolean tag12 = (Boolean) null;
    TypeTokenC tokenC = new TypeTokenC();
    Kodein.Builder.TypeBinder binding12 = receiver.Bind((TypeToken) tokenC, null, tag12);
    // CalendarEventsPresenterProvider looks up CalendarEventsUseCase, bound in the following
    // block.
    Function1 factory12 = (Function1) CalendarEventsPresenterProvider.INSTANCE;
    binding12.with((Binding) (new ProviderBinding<>((TypeToken) (new TypeTokenT()),
            factory12)));

    Boolean tag13 = (Boolean) null;
    TypeTokenD tokenD = new TypeTokenD();
    Kodein.Builder.TypeBinder binding13 = receiver.Bind((TypeToken) tokenD, null, tag13);
    Function1 factory13 = (Function1) CalendarEventsUseCaseProvider.INSTANCE;
    binding13.with((Binding) (new ProviderBinding<>((TypeToken) (new TypeTokenU()),
            factory13)));

    Boolean tag14 = (Boolean) null;
    TypeTokenE tokenE = new TypeTokenE();
    Kodein.Builder.TypeBinder binding14 = receiver.Bind((TypeToken) tokenE, null, tag14);
    // AcademicDataPresenterProvider looks up AcademicDataUseCase, bound in the following block.
    Function1 factory14 = (Function1) AcademicDataPresenterProvider.INSTANCE;
    binding14.with((Binding) (new ProviderBinding<>((TypeToken) (new TypeTokenV()),
            factory14)));

    Boolean tag15 = (Boolean) null;
    TypeTokenF tokenF = new TypeTokenF();
    Kodein.Builder.TypeBinder binding15 = receiver.Bind((TypeToken) tokenF, null, tag15);
    Function1 factory15 = (Function1) AcademicDataUseCaseProvider.INSTANCE;
    binding15.with((Binding) (new ProviderBinding<>((TypeToken) (new TypeTokenW()),
            factory15)));

    Boolean tag16 = (Boolean) null;
    TypeTokenG tokenG = new TypeTokenG();
    Kodein.Builder.TypeBinder binding16 = receiver.Bind((TypeToken) tokenG, null, tag16);
    // EvaluaInfoPresenterProvider looks up EvaluaInfoUseCase, bound in the following block.
    Function1 factory16 = (Function1) EvaluaInfoPresenterProvider.INSTANCE;
    binding16.with((Binding) (new ProviderBinding<>((TypeToken) (new TypeTokenX()),
            factory16)));

    Boolean tag17 = (Boolean) null;
    TypeTokenH tokenH = new TypeTokenH();
    Kodein.Builder.TypeBinder binding17 = receiver.Bind((TypeToken) tokenH, null, tag17);
    Function1 factory17 = (Function1) EvaluaInfoUseCaseProvider.INSTANCE;
    binding17.with((Binding) (new ProviderBinding<>((TypeToken) (new TypeTokenY()),
            factory17)));

    Boolean tag18 = (Boolean) null;
    TypeTokenI tokenI = new TypeTokenI();
    Kodein.Builder.TypeBinder binding18 = receiver.Bind((TypeToken) tokenI, null, tag18);
    Function1 factory18 = (Function1) TicAreaPresenterProvider.INSTANCE;
    binding18.with((Binding) (new ProviderBinding<>((TypeToken) (new TypeTokenZ()),
            factory18)));
  }
}
