// Stand-in for the obfuscated name of Kodein's KodeinGlobalAware: a_2.a(x) is its default
// getKodein(), the global Kodein.
package com.github.a.a.c;

public interface c_2 extends com.github.a.a.f {

    @Override
    default com.github.a.a.d_2 k_() {
        return a_2.a(this);
    }

    final class a_2 {
        private a_2() {
        }

        public static com.github.a.a.d_2 a(c_2 receiver) {
            return b_2.a(com.github.a.a.d_2.a_5);
        }
    }
}
