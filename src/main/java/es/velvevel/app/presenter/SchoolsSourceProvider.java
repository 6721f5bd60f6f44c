package es.velvevel.app.presenter;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a SchoolsSource2 from AppResources looked up by a SchoolsSourceResult key. A receiver
 * that is not an f fails the cast.
 */
final class SchoolsSourceProvider extends Lambda<SchoolsSource2> implements Function1<com.github.a.a.b.j, SchoolsSource2> {
    public static final SchoolsSourceProvider instance = new SchoolsSourceProvider();

    SchoolsSourceProvider() {
        super(1);
    }

    @Override
    public final SchoolsSource2 invoke(com.github.a.a.b.j $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        return new SchoolsSource2((AppResources) ((com.github.a.a.f) $receiver).k_().a((com.github.a.a.n) (new SchoolsSourceResult()), null));
    }
}
