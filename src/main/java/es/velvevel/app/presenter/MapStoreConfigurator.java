package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.TypeToken;
import com.github.salomonbrys.kodein.bindings.Binding;
import com.github.salomonbrys.kodein.bindings.ProviderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configuration callback handed to ReportModule's store; one stateless instance is shared by every
 * use.
 */
final class MapStoreConfigurator extends Lambda implements Function1 {
    public static final MapStoreConfigurator instance = new MapStoreConfigurator();

    MapStoreConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        // Anything other than a Kodein.Builder fails here with a ClassCastException.
        this.configure((Kodein.Builder) builder);
        return Unit.INSTANCE;
    }

    // Binds every presenter and the marker source to a provider.
    public final void configure(Kodein.Builder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Boolean centersOverrides = (Boolean) null;
        // All ten keys are registered first and receive their providers afterwards; each binding
        // passes null for the second argument and for its override flag.
        Kodein.Builder.TypeBinder centersBinder = $receiver.Bind((TypeToken) (new MapPresenterToken()), null, centersOverrides);
        Boolean detailOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder detailBinder = $receiver.Bind((TypeToken) (new SchoolsStoreToken()), null, detailOverrides);
        Boolean groupsOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder groupsBinder = $receiver.Bind((TypeToken) (new NavigationToken()), null, groupsOverrides);
        Boolean itemOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder itemBinder = $receiver.Bind((TypeToken) (new FilterToken()), null, itemOverrides);
        Boolean actionOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder actionBinder = $receiver.Bind((TypeToken) (new InitialStateToken()), null, actionOverrides);
        Boolean namesOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder namesBinder = $receiver.Bind((TypeToken) (new ListToken()), null, namesOverrides);
        Boolean topicsOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder topicsBinder = $receiver.Bind((TypeToken) (new ActionToken()), null, topicsOverrides);
        Boolean sectionsOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder sectionsBinder = $receiver.Bind((TypeToken) (new ReducerToken()), null, sectionsOverrides);
        Boolean mapOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder mapBinder = $receiver.Bind((TypeToken) (new ModuleToken()), null, mapOverrides);
        Boolean markersOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder markersBinder = $receiver.Bind((TypeToken) (new SchoolsSourceToken()), null, markersOverrides);
        // Match binders to providers by type argument, not by name: MapPresenterToken,
        // MapPresenterState and MapPresenterProvider all concern CentersPresenter, while
        // ModuleToken, ModuleState and ModuleProvider concern MapPresenter.
        centersBinder.with((Binding) (new ProviderBinding((TypeToken) (new MapPresenterState()), (Function1) MapPresenterProvider.instance)));
        detailBinder.with((Binding) (new ProviderBinding((TypeToken) (new SchoolsStoreState()), (Function1) SchoolsStoreProvider.instance)));
        groupsBinder.with((Binding) (new ProviderBinding((TypeToken) (new NavigationState()), (Function1) NavigationProvider.instance)));
        itemBinder.with((Binding) (new ProviderBinding((TypeToken) (new FilterState()), (Function1) FilterProvider.instance)));
        actionBinder.with((Binding) (new ProviderBinding((TypeToken) (new InitialState()), (Function1) InitialStateProvider.instance)));
        namesBinder.with((Binding) (new ProviderBinding((TypeToken) (new ListState()), (Function1) ListProvider.instance)));
        topicsBinder.with((Binding) (new ProviderBinding((TypeToken) (new ActionState()), (Function1) ActionProvider.instance)));
        sectionsBinder.with((Binding) (new ProviderBinding((TypeToken) (new ReducerState()), (Function1) ReducerProvider.instance)));
        // MapPresenter needs a SchoolsSource2, which is the type bound under SchoolsSourceToken on
        // the next line.
        mapBinder.with((Binding) (new ProviderBinding((TypeToken) (new ModuleState()), (Function1) ModuleProvider.instance)));
        // Nothing in this module provides AppResources, although eight of these providers request
        // it.
        markersBinder.with((Binding) (new ProviderBinding((TypeToken) (new SchoolsSourceState()), (Function1) SchoolsSourceProvider.instance)));
    }
}
