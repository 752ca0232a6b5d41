// Part of the stand-in server (stubs/server) that plays the app's servers on this machine.
package server;

import java.util.Arrays;
import java.util.List;

/**
 * The api host (ServerConfig.apiHost): several services share it, each answering its own paths.
 * A call goes to each in turn; the first reply that is not null wins.
 */
public final class ApiHost implements Service {
    private final List<Service> services;

    ApiHost(Service... services) {
        this.services = Arrays.asList(services);
    }

    @Override
    public Reply handle(Call call) throws Exception {
        for (Service s : services) {
            Reply reply = s.handle(call);
            if (reply != null) {
                return reply;
            }
        }
        return null;
    }

    @Override
    public void reset() {
        for (Service s : services) {
            s.reset();
        }
    }

    /** The service of the given type among this host's, or null. */
    @SuppressWarnings("unchecked")
    <T extends Service> T find(Class<T> type) {
        for (Service s : services) {
            if (type.isInstance(s)) {
                return (T) s;
            }
        }
        return null;
    }
}
