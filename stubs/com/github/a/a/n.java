// Stand-in for the obfuscated name of Kodein's TypeToken; hands on to Kodein 4.1.
package com.github.a.a;

public interface n<T> extends com.github.salomonbrys.kodein.TypeToken<T> {
}
