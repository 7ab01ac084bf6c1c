// Stand-in for LiteHttp's Response: passed to the listener, read by no caller.
package com.litesuits.http.response;

public class Response<T> {
}
