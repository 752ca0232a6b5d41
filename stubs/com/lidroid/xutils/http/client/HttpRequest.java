// Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: holds the HTTP methods that
// HttpUtils.send takes.
package com.lidroid.xutils.http.client;

public final class HttpRequest {

    private HttpRequest() {
    }

    public enum HttpMethod {
        GET, POST, DELETE
    }
}
