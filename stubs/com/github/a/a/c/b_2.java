// Stand-in for the obfuscated name of kodein-conf's global.kt: a(Kodein.Companion) is
// Kodein.global, the configurable Kodein that the app fills at its start.
package com.github.a.a.c;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.conf.GlobalKt;

public final class b_2 {
    private b_2() {
    }

    public static com.github.a.a.d_2 a(Kodein.Companion companion) {
        return new com.github.a.a.d_2(GlobalKt.getGlobal(companion));
    }
}
