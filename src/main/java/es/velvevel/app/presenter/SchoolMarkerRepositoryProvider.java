/*
 * A Kotlin Function1 used as a Kodein provider body. Each invoke creates a new
 * SchoolMarkerRepository, and the static instance is the only object shared between calls.
 */
package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data.AppResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a SchoolMarkerRepository from AppResources looked up by a SchoolMarkerRepositoryResourcesToken key.
 */
final class SchoolMarkerRepositoryProvider extends Lambda<SchoolMarkerRepository> implements Function1<NoArgBindingKodein, SchoolMarkerRepository> {
    public static final SchoolMarkerRepositoryProvider instance = new SchoolMarkerRepositoryProvider();

    SchoolMarkerRepositoryProvider() {
        // Arity 1, for the single NoArgBindingKodein argument.
        super(1);
    }

    @Override
    public final SchoolMarkerRepository invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The lookup uses a fresh token and a null tag, so the untagged AppResources binding is
        // resolved. If none exists, the lookup throws and the repository's own null check is never
        // reached.
        return new SchoolMarkerRepository((AppResources) receiver.getKodein().Instance(new SchoolMarkerRepositoryResourcesToken(), null));
    }
}
