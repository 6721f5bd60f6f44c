// Stand-in for the obfuscated name of Kodein's Binding: each subclass holds the real binding.
package com.github.a.a.b;

public abstract class e {
    /** The real Kodein 4.1 binding. */
    public abstract com.github.salomonbrys.kodein.bindings.Binding binding();
}
