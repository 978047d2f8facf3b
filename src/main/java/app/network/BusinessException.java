/*
 * Represents a failure as a numeric code plus message. Equality is value-style, so two instances
 * with the same code and message compare equal wherever they were thrown. toErrorResult in
 * NetworkErrorsKt builds these and wraps them in ErrorResult.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessException extends Exception {
    public final int errorCode;
    public final String errorMessage;

    public BusinessException(int errorCode, String errorMessage) {
        // Passing the message to super makes getMessage return the same text as errorMessage.
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusinessException)) {
            return false;
        }
        BusinessException otherException = (BusinessException) other;
        if (this.errorCode != otherException.errorCode) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMessage, otherException.errorMessage);
    }

    public final int hashCode() {
        // Example: code 5 with a null message gives 5*31+0 = 155.
        int result = Integer.hashCode(this.errorCode) * 31;
        String str = this.errorMessage;
        return result + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BusinessException(errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(')');
        return sb.toString();
    }
}
