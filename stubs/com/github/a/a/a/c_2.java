// Stand-in for the obfuscated name of kodein-android's scopes: a is androidActivityScope.
package com.github.a.a.a;

import com.github.salomonbrys.kodein.android.androidActivityScope;

public final class c_2 {
    public static final com.github.a.a.b.c_2 a = new com.github.a.a.b.c_2(androidActivityScope.INSTANCE);

    private c_2() {
    }
}
