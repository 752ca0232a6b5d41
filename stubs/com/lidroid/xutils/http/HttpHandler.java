// Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: one request, run over
// HttpURLConnection on a background thread, its callbacks delivered on the main thread.
package com.lidroid.xutils.http;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

public class HttpHandler<T> {

    public enum State {
        LOADING, SUCCESS, FAILURE, CANCELLED
    }

    private static final String CRLF = "\r\n";
    private static final long PROGRESS_INTERVAL_MS = 200;
    private static Handler mainHandler;

    private final HttpMethod method;
    private final String url;
    private final RequestParams params;
    private final int timeoutMs;
    private final File target; // null: the body is read as text and delivered as a String
    private final boolean autoResume;
    private final boolean autoRename;
    private final RequestCallBack<T> callback;

    private volatile State state = State.LOADING;
    private long lastProgressAt;

    /**
     * Made by HttpUtils. With a target the body is saved to that file: autoResume asks only for the
     * missing bytes of an existing file, autoRename renames it to the server's Content-Disposition name.
     */
    public HttpHandler(HttpMethod method, String url, RequestParams params, int timeoutMs, String target,
                       boolean autoResume, boolean autoRename, RequestCallBack<T> callback) {
        this.method = method;
        this.url = url;
        this.params = params != null ? params : new RequestParams();
        this.timeoutMs = timeoutMs;
        this.target = target != null ? new File(target) : null;
        this.autoResume = autoResume;
        this.autoRename = autoRename;
        this.callback = callback;
    }

    /** Delivers onStart, then runs the request on the executor. Called by HttpUtils. */
    public void start(Executor executor) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onStart();
            }
        });
        executor.execute(new Runnable() {
            @Override
            public void run() {
                execute();
            }
        });
    }

    /** Stops the request; no callback is delivered after this. */
    public void cancel() {
        // Unlike xUtils 2, cancel does not abort the connection or notify the callback, because
        // this stub has no onCancelled. It only sets the flag. Work already running stops at its
        // next check: between read buffers, after the response code arrives, or before delivery.
        // Callbacks already posted are dropped by post().
        state = State.CANCELLED;
    }

    private boolean isCancelled() {
        return state == State.CANCELLED;
    }

    private void execute() {
        if (isCancelled()) {
            return;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(buildUrl()).openConnection();
            conn.setConnectTimeout(timeoutMs);
            conn.setReadTimeout(timeoutMs);
            conn.setRequestMethod(method.name());
            for (Map.Entry<String, String> header : params.headers) {
                conn.addRequestProperty(header.getKey(), header.getValue());
            }
            long resumeFrom = 0;
            if (target != null && autoResume && target.isFile() && target.length() > 0) {
                resumeFrom = target.length();
                conn.setRequestProperty("Range", "bytes=" + resumeFrom + "-");
            }
            if (method == HttpMethod.POST) {
                writeBody(conn);
            }

            int code = conn.getResponseCode();
            if (isCancelled()) {
                return;
            }
            // A 416 answer to a resume request is delivered here as onSuccess with the existing
            // file, unlike xUtils 2, which reports it through onFailure as an HttpException with
            // code 416 (the case where the file may already be fully downloaded).
            if (code == 416 && resumeFrom > 0) {
                deliverSuccess(target); // nothing left to fetch: the file is already complete
                return;
            }
            if (code < 200 || code >= 300) {
                String body = readText(conn.getErrorStream(), conn.getContentType());
                String message = conn.getResponseMessage();
                deliverFailure(new HttpException(code, message), body == null || body.isEmpty() ? message : body);
                return;
            }
            Object result = target == null
                    ? readText(conn.getInputStream(), conn.getContentType())
                    : saveFile(conn, code == 206 ? resumeFrom : 0);
            if (result != null && !isCancelled()) {
                deliverSuccess(result);
            }
        } catch (Exception e) {
            // IOException, or a RuntimeException such as a bad URL or header value.
            if (!isCancelled()) {
                deliverFailure(new HttpException(e), e.getMessage());
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private String buildUrl() throws IOException {
        if (url == null || params.queryParams.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        char separator = url.indexOf('?') >= 0 ? '&' : '?';
        for (Map.Entry<String, String> p : params.queryParams) {
            sb.append(separator).append(encode(p.getKey())).append('=').append(encode(p.getValue()));
            separator = '&';
        }
        return sb.toString();
    }

    /** Form-encoded body, or multipart when there are File parameters. */
    private void writeBody(HttpURLConnection conn) throws IOException {
        List<Object> parts = new ArrayList<Object>(); // byte[] or File, written in order
        String contentType;
        boolean multipart = !params.fileParams.isEmpty();
        if (!multipart) {
            contentType = "application/x-www-form-urlencoded; charset=UTF-8";
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> p : params.bodyParams) {
                if (form.length() > 0) form.append('&');
                form.append(encode(p.getKey())).append('=').append(encode(p.getValue()));
            }
            parts.add(utf8(form.toString()));
        } else {
            String boundary = "----xUtilsBoundary" + UUID.randomUUID().toString().replace("-", "");
            contentType = "multipart/form-data; boundary=" + boundary;
            for (Map.Entry<String, String> p : params.bodyParams) {
                parts.add(utf8("--" + boundary + CRLF
                        + "Content-Disposition: form-data; name=\"" + p.getKey() + "\"" + CRLF
                        + "Content-Type: text/plain; charset=UTF-8" + CRLF + CRLF
                        + nonNull(p.getValue()) + CRLF));
            }
            for (Map.Entry<String, File> p : params.fileParams) {
                File file = p.getValue();
                parts.add(utf8("--" + boundary + CRLF
                        + "Content-Disposition: form-data; name=\"" + p.getKey() + "\"; filename=\""
                        + file.getName() + "\"" + CRLF
                        + "Content-Type: application/octet-stream" + CRLF + CRLF));
                parts.add(file);
                parts.add(utf8(CRLF));
            }
            parts.add(utf8("--" + boundary + "--" + CRLF));
        }

        long total = 0;
        for (Object part : parts) {
            total += part instanceof File ? ((File) part).length() : ((byte[]) part).length;
        }
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", contentType);
        conn.setFixedLengthStreamingMode(total);
        OutputStream out = conn.getOutputStream();
        try {
            long sent = 0;
            byte[] buffer = new byte[8192];
            for (Object part : parts) {
                if (part instanceof byte[]) {
                    out.write((byte[]) part);
                    sent += ((byte[]) part).length;
                    continue;
                }
                InputStream in = new FileInputStream((File) part);
                try {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (isCancelled()) throw new IOException("cancelled");
                        out.write(buffer, 0, n);
                        sent += n;
                        reportProgress(total, sent, true, false);
                    }
                } finally {
                    in.close();
                }
            }
            if (multipart) {
                reportProgress(total, sent, true, true);
            }
        } finally {
            out.close();
        }
    }

    /** Reads the whole stream as text in the response's charset (UTF-8 if none); null if cancelled. */
    private String readText(InputStream in, String contentType) throws IOException {
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (isCancelled()) return null;
                bytes.write(buffer, 0, n);
            }
            return bytes.toString(charsetOf(contentType));
        } finally {
            in.close();
        }
    }

    /** Saves the body to target, appended after offset bytes when resuming; null if cancelled. */
    private File saveFile(HttpURLConnection conn, long offset) throws IOException {
        int length = conn.getContentLength();
        long total = length < 0 ? -1 : offset + length;
        File dir = target.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.isDirectory()) {
            dir.mkdirs();
        }
        InputStream in = conn.getInputStream();
        OutputStream out = new FileOutputStream(target, offset > 0);
        try {
            long current = offset;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (isCancelled()) return null;
                out.write(buffer, 0, n);
                current += n;
                reportProgress(total, current, false, false);
            }
            reportProgress(total, current, false, true);
        } finally {
            in.close();
            out.close();
        }
        if (autoRename) {
            String name = fileNameOf(conn.getHeaderField("Content-Disposition"));
            if (name != null) {
                File renamed = new File(target.getAbsoluteFile().getParentFile(), name);
                if (!renamed.exists() && target.renameTo(renamed)) {
                    return renamed;
                }
            }
        }
        return target;
    }

    private void reportProgress(final long total, final long current, final boolean uploading, boolean force) {
        if (total <= 0) {
            return; // unknown size: callers compute percentages from total
        }
        long now = SystemClock.uptimeMillis();
        if (!force && now - lastProgressAt < PROGRESS_INTERVAL_MS) {
            return;
        }
        lastProgressAt = now;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onLoading(total, current, uploading);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void deliverSuccess(Object result) {
        state = State.SUCCESS;
        final ResponseInfo<T> info = new ResponseInfo<T>((T) result);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(info);
            }
        });
    }

    private void deliverFailure(final HttpException error, final String msg) {
        state = State.FAILURE;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(error, msg);
            }
        });
    }

    /** Runs task on the main thread unless the request has been cancelled by then. */
    private void post(final Runnable task) {
        mainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (!isCancelled()) {
                    task.run();
                }
            }
        });
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static String fileNameOf(String contentDisposition) {
        if (contentDisposition == null) {
            return null;
        }
        int i = contentDisposition.indexOf("filename=");
        if (i < 0) {
            return null;
        }
        String name = contentDisposition.substring(i + "filename=".length()).trim();
        int end = name.indexOf(';');
        if (end >= 0) name = name.substring(0, end).trim();
        if (name.startsWith("\"") && name.endsWith("\"") && name.length() >= 2) {
            name = name.substring(1, name.length() - 1);
        }
        name = new File(name).getName(); // never leave the target's folder
        return name.isEmpty() ? null : name;
    }

    private static String charsetOf(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("charset=")) {
                    return part.substring("charset=".length()).replace("\"", "").trim();
                }
            }
        }
        return "UTF-8";
    }

    private static String encode(String s) throws IOException {
        return URLEncoder.encode(nonNull(s), "UTF-8");
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static byte[] utf8(String s) throws IOException {
        return s.getBytes("UTF-8");
    }
}
