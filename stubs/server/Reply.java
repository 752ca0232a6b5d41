// Part of the stand-in server (stubs/server) that plays the app's servers on this machine.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

/** An answer: HTTP status, content type and body. */
public final class Reply {
    final int status;
    final String contentType;
    final byte[] body;

    public Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply json(Object value) {
        return new Reply(200, "application/json; charset=utf-8",
                JSON.toJSONString(value).getBytes(StandardCharsets.UTF_8));
    }

    /** The usual envelope: {"status_code": code, "msg": msg, "data": data}. */
    public static Reply status(int code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("status_code", String.valueOf(code));
        o.put("msg", msg);
        if (data != null) {
            o.put("data", data);
        }
        return json(o);
    }

    public static Reply ok(Object data) {
        return status(200, "ok", data);
    }

    public static Reply fail(int code, String msg) {
        return status(code, msg, null);
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    public static Reply notFound(Call call) {
        return new Reply(404, "text/plain", ("no such endpoint: " + call.method + " " + call.host + call.path)
                .getBytes(StandardCharsets.UTF_8));
    }
}
