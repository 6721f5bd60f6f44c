// Stand-in for the obfuscated name of Kodein's FactoryBinding; hands on to Kodein 4.1.
package com.github.a.a.b;

import com.github.salomonbrys.kodein.bindings.Binding;
import com.github.salomonbrys.kodein.bindings.FactoryBinding;

public final class g<A, T> extends e {
    private final FactoryBinding<A, T> binding;

    @SuppressWarnings("unchecked")
    public g(com.github.a.a.n argType, com.github.a.a.n type, final kotlin.jvm.functions.Function2 creator) {
        binding = new FactoryBinding<>(argType, type, (kodein, argument) -> (T) creator.invoke(new f(kodein), argument));
    }

    @Override
    public Binding binding() {
        return binding;
    }
}
