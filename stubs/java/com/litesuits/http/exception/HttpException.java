// Stand-in for LiteHttp's HttpException: the failure handed to HttpListener.onFailure.
package com.litesuits.http.exception;

public class HttpException extends Exception {

    public HttpException(Throwable cause) {
        super(cause);
    }
}
