// Stand-in for the obfuscated name of Kodein's AutoScopedSingletonBinding; hands on to Kodein 4.1.
package com.github.a.a.b;

import com.github.salomonbrys.kodein.bindings.AutoScope;
import com.github.salomonbrys.kodein.bindings.AutoScopedSingletonBinding;
import com.github.salomonbrys.kodein.bindings.Binding;

public final class d_2<C, T> extends e {
    private final AutoScopedSingletonBinding<C, T> binding;

    @SuppressWarnings("unchecked")
    public d_2(com.github.a.a.n type, c_2 scope, final kotlin.jvm.functions.Function2 creator) {
        binding = new AutoScopedSingletonBinding<>(type, (AutoScope<C>) scope.scope,
                (kodein, context) -> (T) creator.invoke(new j(kodein), context));
    }

    @Override
    public Binding binding() {
        return binding;
    }
}
