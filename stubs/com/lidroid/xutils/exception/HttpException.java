// Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: a failed request, with the
// HTTP status code, or 0 when no response came (network error, timeout...).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    private final int exceptionCode;

    public HttpException(int exceptionCode, String message) {
        super(message);
        this.exceptionCode = exceptionCode;
    }

    public HttpException(Throwable cause) {
        super(cause == null ? null : cause.toString(), cause);
        this.exceptionCode = 0;
    }

    /** HTTP status code of the response, or 0 if there was none. */
    public int getExceptionCode() {
        return exceptionCode;
    }
}
