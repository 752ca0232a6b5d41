// Stand-in for the obfuscated STOMP client factory (b.a.a.c), which no registry serves: makes a
// client that connects to nothing.
package b.a.a;

import b.a.a.a.a_2;

public final class c {

    private c() {
    }

    /** A client for the given transport class and WebSocket url. */
    public static a_2 a(Class<?> transport, String url) {
        return new a_2(url);
    }
}
