/*
 * Immutable pair of a status and an id string, both required non-null; equality, hash and toString
 * all use the two fields in declaration order.
 */
package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;

public final class EvaluaResponse {

    private final String status;

    private final String evaluaId;

    public final String getStatus() {
        return this.status;
    }

    public final String getEvaluaId() {
        return this.evaluaId;
    }

    public EvaluaResponse(String status, String evaluaId) {
        // Both checks run before either assignment, so a null argument throws before any field is
        // set.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(evaluaId, "evaluaId");
        this.status = status;
        this.evaluaId = evaluaId;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EvaluaResponse) {
                EvaluaResponse other = (EvaluaResponse) o;
                // Two responses are equal only when both status and evaluaId match.
                if (Intrinsics.areEqual((Object) this.status, (Object) other.status) && Intrinsics.areEqual((Object) this.evaluaId, (Object) other.evaluaId)) {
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
        int result = this.status != null ? this.status.hashCode() : 0;
        // Combines with the usual 31 multiplier: status "a" (97) and evaluaId "b" (98) give
        // 97*31+98 = 3105.
        int shifted = result * 31;
        String evaluaId = this.evaluaId;
        result = shifted + (evaluaId != null ? evaluaId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EvaluaResponse(status=" + this.status + ", evaluaId=" + this.evaluaId + ")";
    }
}
