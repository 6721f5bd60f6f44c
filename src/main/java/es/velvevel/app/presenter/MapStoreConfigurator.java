package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.Kodein;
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
    public final void configure(Kodein.Builder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Boolean centersOverrides = (Boolean) null;
        // All ten keys are registered first and receive their providers afterwards; each binding
        // passes null for the second argument and for its override flag.
        Kodein.Builder.TypeBinder centersBinder = receiver.Bind(new MapPresenterToken(), null, centersOverrides);
        Boolean detailOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder detailBinder = receiver.Bind(new SchoolsStoreToken(), null, detailOverrides);
        Boolean groupsOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder groupsBinder = receiver.Bind(new NavigationToken(), null, groupsOverrides);
        Boolean itemOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder itemBinder = receiver.Bind(new FilterToken(), null, itemOverrides);
        Boolean actionOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder actionBinder = receiver.Bind(new InitialStateToken(), null, actionOverrides);
        Boolean namesOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder namesBinder = receiver.Bind(new ListToken(), null, namesOverrides);
        Boolean topicsOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder topicsBinder = receiver.Bind(new ActionToken(), null, topicsOverrides);
        Boolean sectionsOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder sectionsBinder = receiver.Bind(new ReducerToken(), null, sectionsOverrides);
        Boolean mapOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder mapBinder = receiver.Bind(new ModuleToken(), null, mapOverrides);
        Boolean markersOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder markersBinder = receiver.Bind(new SchoolsSourceToken(), null, markersOverrides);
        // Match binders to providers by type argument, not by name: MapPresenterToken,
        // MapPresenterState and MapPresenterProvider all concern CentersPresenter, while
        // ModuleToken, ModuleState and ModuleProvider concern MapPresenter.
        centersBinder.with(new ProviderBinding(new MapPresenterState(), MapPresenterProvider.instance));
        detailBinder.with(new ProviderBinding(new SchoolsStoreState(), SchoolsStoreProvider.instance));
        groupsBinder.with(new ProviderBinding(new NavigationState(), NavigationProvider.instance));
        itemBinder.with(new ProviderBinding(new FilterState(), FilterProvider.instance));
        actionBinder.with(new ProviderBinding(new InitialState(), InitialStateProvider.instance));
        namesBinder.with(new ProviderBinding(new ListState(), ListProvider.instance));
        topicsBinder.with(new ProviderBinding(new ActionState(), ActionProvider.instance));
        sectionsBinder.with(new ProviderBinding(new ReducerState(), ReducerProvider.instance));
        // MapPresenter needs a SchoolMarkerRepository, which is the type bound under SchoolsSourceToken on
        // the next line.
        mapBinder.with(new ProviderBinding(new ModuleState(), ModuleProvider.instance));
        // Nothing in this module provides AppResources, although eight of these providers request
        // it.
        markersBinder.with(new ProviderBinding(new SchoolsSourceState(), SchoolsSourceProvider.instance));
    }
}
