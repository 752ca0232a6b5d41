// Stand-in for Netroid (com.duowan.mobile.netroid), which no registry serves: real HTTP over
// HttpURLConnection, with only the members this app calls.
package com.duowan.mobile.netroid.stack;

import com.duowan.mobile.netroid.Request;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/** Opens one HttpURLConnection per request, with the request's method, headers and body. */
public class HurlStack {
    private final String userAgent;
    private final SSLSocketFactory sslSocketFactory;

    public HurlStack(String userAgent, SSLSocketFactory sslSocketFactory) {
        this.userAgent = userAgent;
        this.sslSocketFactory = sslSocketFactory;
    }

    public HttpURLConnection performRequest(Request<?> request, int timeoutMs) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        if (connection instanceof HttpsURLConnection && sslSocketFactory != null) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
        }
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setUseCaches(false);
        connection.setRequestProperty("User-Agent", userAgent);
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            if (header.getValue() != null) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        switch (request.getMethod()) {
            case Request.Method.POST:
                connection.setRequestMethod("POST");
                break;
            case Request.Method.PUT:
                connection.setRequestMethod("PUT");
                break;
            case Request.Method.DELETE:
                connection.setRequestMethod("DELETE");
                break;
            default:
                connection.setRequestMethod("GET");
        }
        byte[] body = request.getBody();
        if (body != null && request.getMethod() != Request.Method.GET) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", request.getBodyContentType());
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
        }
        return connection;
    }
}
