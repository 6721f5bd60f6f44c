// Stand-in for the obfuscated name of Kodein's ProviderBinding; hands on to Kodein 4.1.
package com.github.a.a.b;

import com.github.salomonbrys.kodein.bindings.Binding;
import com.github.salomonbrys.kodein.bindings.ProviderBinding;

public final class l<T> extends e {
    private final ProviderBinding<T> binding;

    @SuppressWarnings("unchecked")
    public l(com.github.a.a.n type, final kotlin.jvm.functions.Function1 creator) {
        binding = new ProviderBinding<>(type, kodein -> (T) creator.invoke(new j(kodein)));
    }

    @Override
    public Binding binding() {
        return binding;
    }
}
