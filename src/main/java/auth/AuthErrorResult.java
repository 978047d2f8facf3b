/*
 * Immutable value holding one message, the failure case of AuthResultHolder.
 */
package auth;

/**
 * A failed or cancelled WeChat login or payment, with the message to show.
 */
public final class AuthErrorResult {
    public final String message;

    public AuthErrorResult(String message) {
        this.message = message;
    }
}
