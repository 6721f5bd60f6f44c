// Stand-in for the obfuscated name of Kodein's NoArgBindingKodein, the receiver of a provider or
// singleton function: lookups go to the real one.
package com.github.a.a.b;

public final class j extends com.github.a.a.d_2 {
    j(com.github.salomonbrys.kodein.Kodein kodein) {
        super(kodein);
    }
}
