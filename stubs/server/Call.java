// Part of the stand-in server (stubs/server) that plays the app's servers on this machine.
package server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request as the server received it: method, host, path, parameters, files and headers. */
public final class Call {
    public final String method;
    public final String host;
    public final String path;
    /** Query and form parameters; a name given twice keeps its last value. */
    public final Map<String, String> params = new LinkedHashMap<String, String>();
    /** Uploaded files of a multipart body, by field name. */
    public final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
    final Map<String, List<String>> headers;
    /** The request body as sent (for bodies that are no form, such as a packed upload). */
    public byte[] body = new byte[0];

    Call(String method, String host, String path, Map<String, List<String>> headers) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.headers = headers;
    }

    public String param(String name) {
        return params.get(name);
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** A value of the Cookie header ("a=1; b=2"). */
    public String cookie(String name) {
        String cookies = header("Cookie");
        if (cookies == null) {
            return null;
        }
        for (String part : cookies.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).trim().equals(name)) {
                return part.substring(eq + 1).trim();
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return method + " " + host + path + " " + params;
    }
}
