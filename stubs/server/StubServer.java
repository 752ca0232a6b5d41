// The stand-in server: plays the app's servers on this machine (on the loopback address that the
// hosts file gives the server names, port 80 unless the system property stub.port says otherwise),
// dispatching each request by its Host and path to the service that keeps that server's state in
// memory. The hosts file the tests use points every server name the app calls at this machine.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer implements HttpHandler {
    private static StubServer instance;

    private final HttpServer http;
    private final Map<String, Service> services = new LinkedHashMap<String, Service>();
    private final List<Call> calls = new ArrayList<Call>();

    /** Accounts and login keys, shared by every service that checks who is calling. */
    public final Accounts accounts = new Accounts();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("api.prod.example"), port), 0);
        http.createContext("/", this);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts the server once per process and returns it; later calls return the same one. */
    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                instance = new StubServer(Integer.getInteger("stub.port", 80));
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server cannot listen", e);
            }
            instance.register();
            instance.http.start();
        }
        return instance;
    }

    /** Each service with the host names it answers for. */
    private void register() {
        route(new UserService(this), "userapi.intl.example", "userapi.cn.example", "userapi180.cn.example");
        route(new AdService(), "ad.adserver.example", "ad.adserver-cn.example", "ad180.adserver-cn.example");
        HomeService home = new HomeService(this);
        route(home, "user.prod.example", "user.staging.example", "user.test.example",
                "community.prod.example", "community.staging.example", "community.test.example");
        route(new CommunityService(this), "community.service.example", "community.service-cn.example",
                "userapi.service.example", "userapi.service-cn.example");
        route(new DataService(this), "data.service.example", "data.service-cn.example", "data180.service-cn.example");
        route(new DictService(), "dict-co.iciba.com");
        route(new CourseService(this), "course.service.example", "course.service-cn.example", "course180.service-cn.example");
        // The api host: each area's service answers its own paths (ApiHost tries them in order).
        route(new ApiHost(new ReadService(this), new SpeakService(this), home), "api.prod.example", "api.staging.example", "api.test.example");
    }

    void route(Service service, String... hosts) {
        for (String host : hosts) {
            services.put(host, service);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Service> T service(Class<T> type) {
        for (Service s : services.values()) {
            if (type.isInstance(s)) {
                return (T) s;
            }
            if (s instanceof ApiHost && ((ApiHost) s).find(type) != null) {
                return ((ApiHost) s).find(type);
            }
        }
        throw new IllegalArgumentException("no service " + type.getName());
    }

    /** Forgets all state: accounts, what each service holds, and the calls seen. */
    public synchronized void reset() {
        accounts.reset();
        for (Service s : new java.util.HashSet<Service>(services.values())) {
            s.reset();
        }
        synchronized (calls) {
            calls.clear();
        }
    }

    /** The calls received so far, oldest first. */
    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<Call>(calls);
        }
    }

    /** Waits up to timeoutMs for a call to the path; returns it, or null. */
    public Call awaitCall(String path, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (calls) {
            while (true) {
                for (Call c : calls) {
                    if (c.path.equals(path)) {
                        return c;
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                calls.wait(left);
            }
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = read(exchange);
            Service service = services.get(call.host);
            reply = service == null ? null : service.handle(call);
            if (reply == null) {
                reply = Reply.notFound(call);
            }
            synchronized (calls) {
                calls.add(call);
                calls.notifyAll();
            }
        } catch (Exception e) {
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(reply.body);
        out.close();
    }

    private static Call read(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host != null && host.indexOf(':') > 0) {
            host = host.substring(0, host.indexOf(':'));
        }
        Call call = new Call(exchange.getRequestMethod(), host, exchange.getRequestURI().getPath(),
                exchange.getRequestHeaders());
        parseForm(exchange.getRequestURI().getRawQuery(), call.params);
        byte[] body = readAll(exchange.getRequestBody());
        call.body = body;
        String type = call.header("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, call);
        } else if (body.length > 0) {
            try {
                parseForm(new String(body, StandardCharsets.UTF_8), call.params);
            } catch (IllegalArgumentException e) {
                // a body that is no form: only call.body holds it
            }
        }
        return call;
    }

    static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
