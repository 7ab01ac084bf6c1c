// Stand-in for LiteHttp's HttpMethods: only GET is used.
package com.litesuits.http.request.param;

public enum HttpMethods {
    Get
}
