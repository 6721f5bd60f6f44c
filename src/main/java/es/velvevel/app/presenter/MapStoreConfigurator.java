package es.velvevel.app.presenter;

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
        // Anything other than a b_2 builder fails here with a ClassCastException.
        this.configure((com.github.a.a.d_2.b_2) builder);
        return Unit.INSTANCE;
    }

    // Binds every presenter and the marker source to a provider.
    public final void configure(com.github.a.a.d_2.b_2 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Boolean centersOverrides = (Boolean) null;
        // All ten keys are registered first and receive their providers afterwards; each binding
        // passes null for the second argument and for its override flag.
        com.github.a.a.d_2.b_2.b_3 centersBinder = $receiver.a((com.github.a.a.n) (new MapPresenterToken()), null, centersOverrides);
        Boolean detailOverrides = (Boolean) null;
        com.github.a.a.d_2.b_2.b_3 detailBinder = $receiver.a((com.github.a.a.n) (new SchoolsStoreToken()), null, detailOverrides);
        Boolean groupsOverrides = (Boolean) null;
        com.github.a.a.d_2.b_2.b_3 groupsBinder = $receiver.a((com.github.a.a.n) (new NavigationToken()), null, groupsOverrides);
        Boolean itemOverrides = (Boolean) null;
        com.github.a.a.d_2.b_2.b_3 itemBinder = $receiver.a((com.github.a.a.n) (new FilterToken()), null, itemOverrides);
        Boolean actionOverrides = (Boolean) null;
        com.github.a.a.d_2.b_2.b_3 actionBinder = $receiver.a((com.github.a.a.n) (new InitialStateToken()), null, actionOverrides);
        Boolean namesOverrides = (Boolean) null;
        com.github.a.a.d_2.b_2.b_3 namesBinder = $receiver.a((com.github.a.a.n) (new ListToken()), null, namesOverrides);
        Boolean topicsOverrides = (Boolean) null;
        com.github.a.a.d_2.b_2.b_3 topicsBinder = $receiver.a((com.github.a.a.n) (new ActionToken()), null, topicsOverrides);
        Boolean sectionsOverrides = (Boolean) null;
        com.github.a.a.d_2.b_2.b_3 sectionsBinder = $receiver.a((com.github.a.a.n) (new ReducerToken()), null, sectionsOverrides);
        Boolean mapOverrides = (Boolean) null;
        com.github.a.a.d_2.b_2.b_3 mapBinder = $receiver.a((com.github.a.a.n) (new ModuleToken()), null, mapOverrides);
        Boolean markersOverrides = (Boolean) null;
        com.github.a.a.d_2.b_2.b_3 markersBinder = $receiver.a((com.github.a.a.n) (new SchoolsSourceToken()), null, markersOverrides);
        // Match binders to providers by type argument, not by name: MapPresenterToken,
        // MapPresenterState and MapPresenterProvider all concern CentersPresenter, while
        // ModuleToken, ModuleState and ModuleProvider concern MapPresenter.
        centersBinder.a((com.github.a.a.b.e) (new com.github.a.a.b.l((com.github.a.a.n) (new MapPresenterState()), (Function1) MapPresenterProvider.instance)));
        detailBinder.a((com.github.a.a.b.e) (new com.github.a.a.b.l((com.github.a.a.n) (new SchoolsStoreState()), (Function1) SchoolsStoreProvider.instance)));
        groupsBinder.a((com.github.a.a.b.e) (new com.github.a.a.b.l((com.github.a.a.n) (new NavigationState()), (Function1) NavigationProvider.instance)));
        itemBinder.a((com.github.a.a.b.e) (new com.github.a.a.b.l((com.github.a.a.n) (new FilterState()), (Function1) FilterProvider.instance)));
        actionBinder.a((com.github.a.a.b.e) (new com.github.a.a.b.l((com.github.a.a.n) (new InitialState()), (Function1) InitialStateProvider.instance)));
        namesBinder.a((com.github.a.a.b.e) (new com.github.a.a.b.l((com.github.a.a.n) (new ListState()), (Function1) ListProvider.instance)));
        topicsBinder.a((com.github.a.a.b.e) (new com.github.a.a.b.l((com.github.a.a.n) (new ActionState()), (Function1) ActionProvider.instance)));
        sectionsBinder.a((com.github.a.a.b.e) (new com.github.a.a.b.l((com.github.a.a.n) (new ReducerState()), (Function1) ReducerProvider.instance)));
        // MapPresenter needs a SchoolsSource2, which is the type bound under SchoolsSourceToken on
        // the next line.
        mapBinder.a((com.github.a.a.b.e) (new com.github.a.a.b.l((com.github.a.a.n) (new ModuleState()), (Function1) ModuleProvider.instance)));
        // Nothing in this module provides AppResources, although eight of these providers request
        // it.
        markersBinder.a((com.github.a.a.b.e) (new com.github.a.a.b.l((com.github.a.a.n) (new SchoolsSourceState()), (Function1) SchoolsSourceProvider.instance)));
    }
}
