/*
 * Generic envelope of code, message and payload, with read-only getters.
 */
package com.ralterix.android.repository.network.api;

/**
 * 接口返回的统一结构
 */
public class ApiResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * Only code 200 counts; a missing code reads as 0 and fails.
     */
    public boolean isSuccessful() {
        return code == 200;
    }
}
