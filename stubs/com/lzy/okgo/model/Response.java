/*
 * Stand-in for OkGo's Response (not served): the converted body of an answer, or the failure.
 */
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    /** What went wrong, for a failed answer (DxAreaCalUtil logs it). */
    public String message() {
        return exception == null ? null : exception.getMessage();
    }

    public Throwable getException() {
        return exception;
    }
}
