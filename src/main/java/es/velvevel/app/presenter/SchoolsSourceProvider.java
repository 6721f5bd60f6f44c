package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a SchoolsSource2 from AppResources looked up by a SchoolsSourceResult key. A receiver
 * that is not an f fails the cast.
 */
final class SchoolsSourceProvider extends Lambda<SchoolsSource2> implements Function1<NoArgBindingKodein, SchoolsSource2> {
    public static final SchoolsSourceProvider instance = new SchoolsSourceProvider();

    SchoolsSourceProvider() {
        super(1);
    }

    @Override
    public final SchoolsSource2 invoke(NoArgBindingKodein $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        return new SchoolsSource2((AppResources) $receiver.getKodein().Instance(new SchoolsSourceResult(), null));
    }
}
