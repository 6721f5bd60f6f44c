package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares id first, then status. Has no other state.
 */
public final class EvaluaStatusViewModel {
    private final String id;
    private final String status;

    public final String getId() {
        return this.id;
    }

    public final String getStatus() {
        return this.status;
    }

    public EvaluaStatusViewModel(String id, String status) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            compare: {
                if (other instanceof EvaluaStatusViewModel) {
                    EvaluaStatusViewModel viewModel = (EvaluaStatusViewModel)other;
                    if (Intrinsics.areEqual((Object) this.id, (Object) viewModel.id) && Intrinsics.areEqual((Object) this.status, (Object) viewModel.status)) {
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
        // Example: id "a" and status "b" give 97 * 31 + 98 = 3105. Swapped, they give 98 * 31 + 97
        // = 3135, so field order matters.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.status;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EvaluaStatusViewModel(id=" + this.id + ", status=" + this.status + ")";
    }
}
