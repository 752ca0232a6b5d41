// Stand-in for the obfuscated STOMP client (b.a.a.a.a_2), which no registry serves: connects to
// nothing, and its lifecycle and topic streams stay silent.
package b.a.a.a;

public class a_2 {

    private final String url;

    public a_2(String url) {
        this.url = url;
    }

    /** Connect: does nothing. */
    public void a() {
    }

    /** Connection lifecycle events: none ever come. */
    public Stream b() {
        return new Stream();
    }

    /** Subscribe to a topic (topic, lesson id, user id, login key): no message ever comes. */
    public Stream a(String topic, String lessonId, String userId, String loginKey) {
        return new Stream();
    }

    /** Leave a topic (topic, user id, lesson id): does nothing. */
    public void a(String topic, String userId, String lessonId) {
    }

    /** Disconnect: does nothing. */
    public void c() {
    }
}
