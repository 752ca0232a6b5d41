// Stand-in for the event streams of the obfuscated STOMP client (b.a.a.a), which no registry serves:
// a stream that never emits, so a subscriber is never called.
package b.a.a.a;

public class Stream {

    /** Accepts any subscriber; nothing is ever delivered to it. */
    public void subscribe(Object subscriber) {
    }
}
