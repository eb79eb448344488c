/*
 * Holds one decoded server reply: the status code, the payload of type T and, for failures, an
 * ErrorInfo with its message. ErrorInfo declares no setter, so its message stays null unless
 * decoding the reply fills it.
 */
package com.evnevio.common.module.api;

/**
 * The server's reply envelope: {status, data, error: {msg}}.
 */
public class BasicResponse<T> {
    private int status;
    private T data;
    private ErrorInfo error;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public ErrorInfo getError() {
        return error;
    }

    public static class ErrorInfo {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
