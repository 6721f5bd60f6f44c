// Stand-in for the obfuscated name of Kodein's SingletonBinding; hands on to Kodein 4.1.
package com.github.a.a.b;

import com.github.salomonbrys.kodein.bindings.Binding;
import com.github.salomonbrys.kodein.bindings.SingletonBinding;

public final class o<T> extends e {
    private final SingletonBinding<T> binding;

    @SuppressWarnings("unchecked")
    public o(com.github.a.a.n type, final kotlin.jvm.functions.Function1 creator) {
        binding = new SingletonBinding<>(type, kodein -> (T) creator.invoke(new j(kodein)));
    }

    @Override
    public Binding binding() {
        return binding;
    }
}
