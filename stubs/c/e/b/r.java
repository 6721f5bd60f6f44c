// Stand-in for the obfuscated name of Kotlin's Reflection; hands on to kotlin-stdlib.
package c.e.b;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class r {
    private r() {
    }

    /** getOrCreateKotlinClass */
    public static c.g.c_2 a(Class<?> type) {
        return new ClassOwner(Reflection.getOrCreateKotlinClass(type));
    }

    /** property1 */
    public static c.g.e a(q property) {
        return (c.g.e) Reflection.property1(property);
    }

    static final class ClassOwner implements c.g.c_2 {
        final KClass<?> kotlinClass;

        ClassOwner(KClass<?> kotlinClass) {
            this.kotlinClass = kotlinClass;
        }
    }
}
