package es.velvevel.app.model;

import c.e.b.j;

/**
 * Holds one immutable status string. Equality and hashing depend on nothing else.
 */
public final class EvaluaApiStatus {

    private final String status;

    public final String getStatus() {
        return this.status;
    }

    public EvaluaApiStatus(String status) {
        j.b(status, "status");
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EvaluaApiStatus) {
                EvaluaApiStatus other = (EvaluaApiStatus) o;
                if (j.a((Object) this.status, (Object) other.status)) {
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
        // Two statuses with the same text hash alike, matching equals.
        String status = this.status;
        return status != null ? status.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "EvaluaApiStatus(status=" + this.status + ")";
    }
}
