// Stand-in for the obfuscated name of Kodein's BindingKodein, the receiver of a factory function:
// lookups go to the real one.
package com.github.a.a.b;

public final class f extends com.github.a.a.d_2 {
    f(com.github.salomonbrys.kodein.Kodein kodein) {
        super(kodein);
    }
}
