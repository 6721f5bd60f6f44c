package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares id first, then name. Both are passed to Intrinsics.checkNotNullParameter at construction.
 */
public final class EvaluaSubject {
    private final String id;
    private final String name;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public EvaluaSubject(String id, String name) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            compare: {
                if (other instanceof EvaluaSubject) {
                    EvaluaSubject subject = (EvaluaSubject)other;
                    if (Intrinsics.areEqual((Object) this.id, (Object) subject.id) && Intrinsics.areEqual((Object) this.name, (Object) subject.name)) {
                        break compare;
                    }
                }

                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String value = this.id;
        // The hash is 31 * hash(id) + hash(name), and a null field counts as 0. For example, "a"
        // and "b" give 3105.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.name;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EvaluaSubject(id=" + this.id + ", name=" + this.name + ")";
    }
}
