// Stand-in for Netroid (com.duowan.mobile.netroid), which no registry serves: real HTTP over
// HttpURLConnection, with only the members this app calls.
package com.duowan.mobile.netroid.toolbox;

import com.duowan.mobile.netroid.DefaultRetryPolicy;
import com.duowan.mobile.netroid.NetroidError;
import com.duowan.mobile.netroid.NetworkResponse;
import com.duowan.mobile.netroid.Request;
import com.duowan.mobile.netroid.stack.HurlStack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/** Sends a request through the stack, trying again on I/O failures as its retry policy allows. */
public class BasicNetwork {
    private final HurlStack stack;
    private final String defaultCharset;

    public BasicNetwork(HurlStack stack, String defaultCharset) {
        this.stack = stack;
        this.defaultCharset = defaultCharset;
    }

    public NetworkResponse performRequest(Request<?> request) throws NetroidError {
        DefaultRetryPolicy policy = request.getRetryPolicy();
        int timeout = policy.timeoutMs;
        IOException last = null;
        for (int attempt = 0; attempt <= policy.maxRetries; attempt++) {
            try {
                HttpURLConnection connection = stack.performRequest(request, timeout);
                int status = connection.getResponseCode();
                InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                byte[] data = in == null ? new byte[0] : readAll(in);
                connection.disconnect();
                NetworkResponse response = new NetworkResponse(status, data, charsetOf(connection.getContentType()));
                if (status < 200 || status > 299) {
                    throw new NetroidError(response);
                }
                return response;
            } catch (IOException e) {
                last = e;
                timeout = (int) (timeout * (1 + policy.backoffMultiplier));
            }
        }
        throw new NetroidError(last);
    }

    private String charsetOf(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String p = part.trim();
                if (p.toLowerCase().startsWith("charset=")) {
                    return p.substring("charset=".length());
                }
            }
        }
        return defaultCharset;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
