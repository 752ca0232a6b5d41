// Stand-in for the obfuscated STOMP client (b.a.a.a.a_2), which no registry serves. The live socket
// is a server's channel: instead of a WebSocket, the stand-in asks the course server (the socket
// url's host, over HTTP) every 200 ms for what was published on each subscribed topic since it
// subscribed, and hands each message to the topic's subscribers on the main thread. The lifecycle
// stream stays silent.
package b.a.a.a;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class a_2 {

    private final String url;
    private final Map<String, Stream> topics = new ConcurrentHashMap<String, Stream>();

    public a_2(String url) {
        this.url = url.replaceFirst("^ws", "http");
    }

    /** Connect: nothing to open; the topics are asked over HTTP. */
    public void a() {
    }

    /** Connection lifecycle events: none ever come. */
    public Stream b() {
        return new Stream();
    }

    /** Subscribe to a topic (topic, lesson id, user id, login key): its messages from now on. */
    public Stream a(final String topic, final String lessonId, String userId, final String loginKey) {
        final Stream stream = new Stream();
        topics.put(topic, stream);
        Thread poll = new Thread(new Runnable() {
            @Override
            public void run() {
                int next = -1;
                while (topics.get(topic) == stream) {
                    try {
                        JSONObject data = JSON.parseObject(get(topic, lessonId, loginKey, next)).getJSONObject("data");
                        if (data != null) {
                            for (Object message : data.getJSONArray("messages")) {
                                stream.emit(message);
                            }
                            next = data.getIntValue("next");
                        }
                        Thread.sleep(200);
                    } catch (Exception e) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException stop) {
                            return;
                        }
                    }
                }
            }
        }, "stomp " + topic);
        poll.setDaemon(true);
        poll.start();
        return stream;
    }

    /** Leave a topic (topic, user id, lesson id). */
    public void a(String topic, String userId, String lessonId) {
        topics.remove(topic);
    }

    /** Disconnect: every topic is left. */
    public void c() {
        topics.clear();
    }

    private String get(String topic, String lessonId, String loginKey, int next) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url + "?topic=" + URLEncoder.encode(topic, "UTF-8")
                + "&lesson_id=" + lessonId + "&from=" + next).openConnection();
        c.setRequestProperty("Cookie", "login_key=" + loginKey);
        InputStream in = c.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
