// Stand-in for the obfuscated name of Kodein's InstanceBinding; hands on to Kodein 4.1.
package com.github.a.a.b;

import com.github.salomonbrys.kodein.bindings.Binding;
import com.github.salomonbrys.kodein.bindings.InstanceBinding;

public final class h<T> extends e {
    private final InstanceBinding<T> binding;

    @SuppressWarnings("unchecked")
    public h(com.github.a.a.n type, T instance) {
        binding = new InstanceBinding<>(type, instance);
    }

    @Override
    public Binding binding() {
        return binding;
    }
}
