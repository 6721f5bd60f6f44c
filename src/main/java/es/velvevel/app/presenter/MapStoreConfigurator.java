/*
 * Registers the school presenters and the school marker source in a Kodein container; ReportModule
 * passes the single instance as the body of its module. Kodein hands the builder to invoke, which
 * casts it, runs configure and returns Unit, as a Kotlin builder lambda must. configure first
 * opens ten type binders, one per bind token, and then completes each one with a provider binding
 * whose singleton factory builds the object. The map presenter's factory in turn looks up the
 * marker source from the same container.
 */
package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.bindings.ProviderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MapStoreConfigurator extends Lambda implements Function1 {
    public static final MapStoreConfigurator instance = new MapStoreConfigurator();

    MapStoreConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        // Anything other than a Kodein.Builder fails here with a ClassCastException.
        this.configure((Kodein.Builder) builder);
        // Unit is the Kotlin no-result value; returning it satisfies the Object result that
        // Function1 requires.
        return Unit.INSTANCE;
    }

    // Binds every presenter and the marker source to a provider.
    public final void configure(Kodein.Builder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // A null overrides flag states no explicit override intent, so whether a second binding
        // for the same type is accepted follows the container's override setting. The same holds
        // for the nine flags below.
        Boolean centersOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder centersBinder = receiver.Bind(new CentersPresenterBindToken(), null, centersOverrides);
        Boolean detailOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder detailBinder = receiver.Bind(new DetailPresenterBindToken(), null, detailOverrides);
        Boolean groupsOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder groupsBinder = receiver.Bind(new GroupsPresenterBindToken(), null, groupsOverrides);
        Boolean itemOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder itemBinder = receiver.Bind(new ItemPresenterBindToken(), null, itemOverrides);
        Boolean actionOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder actionBinder = receiver.Bind(new ActionPresenterBindToken(), null, actionOverrides);
        Boolean namesOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder namesBinder = receiver.Bind(new NamesPresenterBindToken(), null, namesOverrides);
        Boolean topicsOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder topicsBinder = receiver.Bind(new TopicsPresenterBindToken(), null, topicsOverrides);
        Boolean sectionsOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder sectionsBinder = receiver.Bind(new SectionsPresenterBindToken(), null, sectionsOverrides);
        Boolean mapOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder mapBinder = receiver.Bind(new MapPresenterBindToken(), null, mapOverrides);
        Boolean markersOverrides = (Boolean) null;
        Kodein.Builder.TypeBinder markersBinder = receiver.Bind(new SchoolMarkerRepositoryBindToken(), null, markersOverrides);
        // A binding is registered only when with attaches a provider to the binder opened above,
        // so a binder left without a with call registers nothing. ProviderBinding runs its factory
        // on every retrieval, so each request for this presenter yields a new instance.
        centersBinder.with(new ProviderBinding(new CentersPresenterProviderToken(), CentersPresenterProvider.instance));
        detailBinder.with(new ProviderBinding(new DetailPresenterProviderToken(), DetailPresenterProvider.instance));
        groupsBinder.with(new ProviderBinding(new GroupsPresenterProviderToken(), GroupsPresenterProvider.instance));
        itemBinder.with(new ProviderBinding(new ItemPresenterProviderToken(), ItemPresenterProvider.instance));
        actionBinder.with(new ProviderBinding(new ActionPresenterProviderToken(), ActionPresenterProvider.instance));
        namesBinder.with(new ProviderBinding(new NamesPresenterProviderToken(), NamesPresenterProvider.instance));
        topicsBinder.with(new ProviderBinding(new TopicsPresenterProviderToken(), TopicsPresenterProvider.instance));
        sectionsBinder.with(new ProviderBinding(new SectionsPresenterProviderToken(), SectionsPresenterProvider.instance));
        // MapPresenter needs a SchoolMarkerRepository, which is the type bound under SchoolMarkerRepositoryBindToken on
        // the next line.
        mapBinder.with(new ProviderBinding(new MapPresenterProviderToken(), MapPresenterProvider.instance));
        // Because this is also a provider binding, each MapPresenter built above receives its own
        // new SchoolMarkerRepository. The order of these with calls does not matter, since
        // MapPresenterProvider looks up the repository only when a map presenter is requested.
        markersBinder.with(new ProviderBinding(new SchoolMarkerRepositoryProviderToken(), SchoolMarkerRepositoryProvider.instance));
    }
}
