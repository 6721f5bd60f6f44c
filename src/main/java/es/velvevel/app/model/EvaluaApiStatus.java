/*
 * Immutable value holding one non-null status string, with value equality, a hash and a readable
 * toString built from that single field.
 */
package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;

public final class EvaluaApiStatus {

    private final String status;

    public final String getStatus() {
        return this.status;
    }

    public EvaluaApiStatus(String status) {
        // Rejects a null status before assignment, so every instance holds a string.
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EvaluaApiStatus) {
                EvaluaApiStatus other = (EvaluaApiStatus) o;
                if (Intrinsics.areEqual((Object) this.status, (Object) other.status)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String status = this.status;
        // The hash is just the status string's hash, so "a" gives 97 and equal objects always hash
        // alike.
        return status != null ? status.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "EvaluaApiStatus(status=" + this.status + ")";
    }
}
