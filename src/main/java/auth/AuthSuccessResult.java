/*
 * Immutable value holding the code, the success case of AuthResultHolder.
 */
package auth;

/**
 * A successful WeChat login (the auth code) or payment (empty code).
 */
public final class AuthSuccessResult {
    public final String code;

    public AuthSuccessResult(String code) {
        this.code = code;
    }
}
