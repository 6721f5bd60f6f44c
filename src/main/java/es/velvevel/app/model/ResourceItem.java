/*
 * Rows of a resource list: a ResourceName carrying only a name, and a ResourceEntry carrying an id
 * and a name. The base constructor is private, so these are the only subtypes. Neither overrides
 * equals, so entries compare by identity.
 */
package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class ResourceItem {
    private ResourceItem(){

    }

    public static final class ResourceName extends ResourceItem{
        @NotNull
        private final String name;

        public ResourceName(@NotNull String name){
            Intrinsics.checkParameterIsNotNull(name, "name");
            this.name = name;
        }

        @NotNull
        public final String getName() {
            return name;
        }
    }

    public static final class ResourceEntry extends ResourceItem{
        @NotNull
        private final String id;
        @NotNull
        private final String name;


        public ResourceEntry(@NotNull String id, @NotNull String name){
            Intrinsics.checkParameterIsNotNull(id, "id");
            // Both id and name are required; a null in either throws before any field is set.
            Intrinsics.checkParameterIsNotNull(name, "name");
            this.id = id;
            this.name = name;
        }

        @NotNull
        public final String getId() {
            return id;
        }
        @NotNull
        public final String getName() {
            return name;
        }


    }
}
