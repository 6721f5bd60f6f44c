// Stand-in for the obfuscated name of Kodein's Scope: holds the real automatic scope.
package com.github.a.a.b;

import com.github.salomonbrys.kodein.bindings.AutoScope;

public final class c_2 {
    final AutoScope<?> scope;

    public c_2(AutoScope<?> scope) {
        this.scope = scope;
    }
}
