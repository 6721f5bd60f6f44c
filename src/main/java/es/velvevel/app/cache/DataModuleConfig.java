/*
 * One-argument Kotlin lambda that fills the data Kodein module. ModuleRegistry passes INSTANCE to
 * Kodein.Module, which invokes it with the module's builder.
 */
package es.velvevel.app.cache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.bindings.ProviderBinding;
import com.github.salomonbrys.kodein.bindings.SingletonBinding;

final class DataModuleConfig extends Lambda implements Function1 {

    public static final DataModuleConfig INSTANCE = new DataModuleConfig();

    DataModuleConfig() {
        // 1 is the lambda's arity, matching Function1.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        this.configureData((Kodein.Builder) o);
        // Kotlin's Function1 must return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }

    public final void configureData(Kodein.Builder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");

        // Each binding pairs tokens with a mapper of the same result type: ResponseMapper for
        // PageMapper, MediaRepository for ListingMapper. Keep these matching when editing.
        receiver.Bind(new PageConfigToken(), null, null)
                .with(new SingletonBinding(new PageLoadToken(), PageMapper.INSTANCE));
        // Unlike the singleton binding above, which builds its value once and reuses it, a
        // ProviderBinding calls ListingMapper on every lookup.
        receiver.Bind(new ListingConfigToken(), null, null)
                .with(new ProviderBinding(new ListingLoadToken(), ListingMapper.INSTANCE));
    }
}
