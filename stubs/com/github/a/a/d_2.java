// Stand-in for the obfuscated name of Kodein: wraps a real Kodein 4.1 container and hands each
// lookup, module and binding on to it. a(type, tag) is instance(type, tag); a_5 is its companion.
package com.github.a.a;

import com.github.salomonbrys.kodein.Kodein;

public class d_2 implements f {
    public static final Kodein.Companion a_5 = Kodein.Companion;

    private final Kodein kodein;

    public d_2(Kodein kodein) {
        this.kodein = kodein;
    }

    /** The real Kodein behind this one. */
    public Kodein kodein() {
        return kodein;
    }

    @Override
    public d_2 k_() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public Object a(n type, Object tag) {
        return kodein.Instance(type, tag);
    }

    /** Kodein.Module: its init gets the wrapped builder. */
    public static final class g {
        private final Kodein.Module module;

        @SuppressWarnings("unchecked")
        public g(boolean allowSilentOverride, final kotlin.jvm.functions.Function1 init, int mask, Object marker) {
            module = new Kodein.Module((mask & 1) == 0 && allowSilentOverride, builder -> {
                init.invoke(new b_2(builder));
                return kotlin.Unit.INSTANCE;
            });
        }

        /** The real module, for Kodein's own import calls. */
        public Kodein.Module module() {
            return module;
        }
    }

    /** Kodein.Builder */
    public static final class b_2 {
        private final Kodein.Builder builder;

        b_2(Kodein.Builder builder) {
            this.builder = builder;
        }

        /** bind(type, tag, overrides) */
        @SuppressWarnings("unchecked")
        public b_3 a(n type, Object tag, Boolean overrides) {
            return new b_3(builder.Bind(type, tag, overrides));
        }

        /** constant(tag) with its default overrides */
        public static ConstantBinder a(b_2 receiver, Object tag, Boolean overrides, int mask, Object marker) {
            return new ConstantBinder(receiver.builder.constant(tag, (mask & 2) != 0 ? null : overrides));
        }

        /** import(module) with its default allowOverride */
        public static void a(b_2 receiver, g module, boolean allowOverride, int mask, Object marker) {
            // Java can't name Kodein's import, a keyword here.
            try {
                Kodein.Builder.class.getMethod("import", Kodein.Module.class, boolean.class)
                        .invoke(receiver.builder, module.module(), (mask & 2) == 0 && allowOverride);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                        : new IllegalStateException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Kodein.Builder.TypeBinder: a(binding) is with(binding). */
        public static final class b_3 {
            private final Kodein.Builder.TypeBinder<Object> binder;

            b_3(Kodein.Builder.TypeBinder<Object> binder) {
                this.binder = binder;
            }

            public void a(com.github.a.a.b.e binding) {
                binder.with(binding.binding());
            }
        }

        /** Kodein.Builder.ConstantBinder: a(type, value) is With(type, value). */
        public static final class ConstantBinder {
            private final Kodein.Builder.ConstantBinder binder;

            ConstantBinder(Kodein.Builder.ConstantBinder binder) {
                this.binder = binder;
            }

            @SuppressWarnings("unchecked")
            public void a(n type, Object value) {
                binder.With(type, value);
            }
        }
    }
}
