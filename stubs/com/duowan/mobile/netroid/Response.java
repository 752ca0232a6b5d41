// Stand-in for Netroid (com.duowan.mobile.netroid), which no registry serves: real HTTP over
// HttpURLConnection, with only the members this app calls.
package com.duowan.mobile.netroid;

public class Response<T> {
    public final T result;
    public final NetroidError error;

    private Response(T result, NetroidError error) {
        this.result = result;
        this.error = error;
    }

    public static <T> Response<T> success(T result, NetworkResponse response) {
        return new Response<T>(result, null);
    }

    public static <T> Response<T> error(NetroidError error) {
        return new Response<T>(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
