/*
 * The in-progress state of a request. data is fixed at null and has no setter or constructor
 * argument, so every instance equals every other, hashes to 0 and prints as Loading(data=null).
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingResult implements RequestState {
    public final Object data = null;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((LoadingResult) other).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        return obj == null ? 0 : obj.hashCode();
    }

    public final String toString() {
        return "Loading(data=" + this.data + ")";
    }
}
