// Stand-in for the event streams of the obfuscated STOMP client (b.a.a.a), which no registry serves:
// keeps its subscribers and hands each event to them on the main thread.
package b.a.a.a;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Stream {

    /** Told of each event of the stream. */
    public interface Subscriber {
        void call(Object event);
    }

    private final List<Subscriber> subscribers = new CopyOnWriteArrayList<Subscriber>();

    public void subscribe(Subscriber subscriber) {
        subscribers.add(subscriber);
    }

    void emit(final Object event) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Subscriber s : subscribers) {
                    s.call(event);
                }
            }
        });
    }
}
