/*
 * The failure state of a request, holding the BusinessException built by toErrorResult. Two
 * results are equal when their exceptions have equal code and message.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult implements RequestState {
    public final BusinessException error;

    public ErrorResult(BusinessException error) {
        this.error = error;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, ((ErrorResult) other).error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Reads error directly, so unlike equals this needs a non-null error.
        return this.error.hashCode();
    }

    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
