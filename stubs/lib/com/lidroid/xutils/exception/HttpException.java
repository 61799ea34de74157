/*
 * Stand-in for xUtils 2's HttpException (xUtils 2 is not served by any registry): why a request
 * failed, either an I/O error (code 0) or a response status outside 2xx (the status code).
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    private static final long serialVersionUID = 1L;

    private final int exceptionCode;

    public HttpException(String message, Throwable cause) {
        super(message, cause);
        this.exceptionCode = 0;
    }

    public HttpException(int statusCode, String message) {
        super(message);
        this.exceptionCode = statusCode;
    }

    /** The HTTP status for a non-2xx response, 0 for an I/O error. */
    public int getExceptionCode() {
        return exceptionCode;
    }
}
