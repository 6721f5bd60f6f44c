// Stand-in for the obfuscated name of Kodein's KodeinAware: k_() is getKodein().
package com.github.a.a;

public interface f {
    d_2 k_();
}
