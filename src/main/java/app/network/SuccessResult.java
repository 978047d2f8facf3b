/*
 * The completed state of a request, carrying its payload. Equality and hashing look only at data,
 * and erasure keeps the type parameter out of it: SuccessResult<String>("a") equals
 * SuccessResult<Object>("a"). A null payload hashes to 0.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult<T> implements RequestState {
    public final T data;

    public SuccessResult(T data) {
        this.data = data;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((SuccessResult) other).data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.data;
        return obj == null ? 0 : obj.hashCode();
    }

    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
