/*
 * Two kinds of study-plan entry, PlanKey and PlanValue, each holding one required string. The
 * private base constructor keeps them the only subtypes. Neither overrides equals, so they compare
 * by identity.
 */
package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class PlanItem {
    private PlanItem(){

    }

    public static final class PlanKey extends PlanItem{
        @NotNull
        private final String key;

        public PlanKey(@NotNull String key){
            Intrinsics.checkParameterIsNotNull(key, "key");
            this.key = key;
        }

        @NotNull
        public final String getKey() {
            return this.key;
        }


    }

    public static final class PlanValue extends PlanItem{
        @NotNull
        private final String value;

        public PlanValue(@NotNull String value){
            Intrinsics.checkParameterIsNotNull(value, "value");
            this.value = value;
        }

        @NotNull
        public final String getValue() {
            return this.value;
        }


    }
}
