/*
 * Stand-in (test/development only): the one entry point that starts the local replacements of the
 * app's outside servers on 127.0.0.1 and free ports:
 *   - the app backend https://backend.example/_ah/api/ (Backend), and
 *   - the aozora.gr.jp site https://www.aozora.gr.jp/ (Site),
 * and points the app at them through the system properties
 *   aozora.backend.url = "http://127.0.0.1:<port>/_ah/api/"
 *   aozora.site.url    = "http://127.0.0.1:<port2>/".
 * start() is idempotent; stop() shuts both down (a later start() reuses their ports). main() starts them and
 * waits, for manual runs: java -cp <classes>:gson.jar standin.StandIns
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandIns {

    public static final String BACKEND_PROPERTY = "aozora.backend.url";
    public static final String SITE_PROPERTY = "aozora.site.url";

    /** The base URLs of the running stand-ins. */
    public static final class Urls {
        /** "http://127.0.0.1:PORT/_ah/api/": the Api client's root URL. */
        public final String backend;
        /** "http://127.0.0.1:PORT2/": stands for https://www.aozora.gr.jp/. */
        public final String site;

        Urls(String backend, String site) {
            this.backend = backend;
            this.site = site;
        }
    }

    private static Urls urls;
    private static HttpServer backendServer, siteServer;
    private static ExecutorService executor;
    private static Data data;
    /** The ports of the first start: a restart after stop() serves the same addresses. */
    private static int sitePort, backendPort;

    private StandIns() {
    }

    /**
     * Starts both stand-ins once and sets the properties; later calls return the same URLs. After
     * stop(), start() serves again on the same ports, with a fresh data set.
     */
    public static synchronized Urls start() {
        if (urls == null) {
            try {
                data = new Data();
                executor = Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "standin-http");
                    t.setDaemon(true);
                    return t;
                });
                InetAddress loopback = InetAddress.getByName("127.0.0.1");
                siteServer = HttpServer.create(new InetSocketAddress(loopback, sitePort), 0);
                sitePort = siteServer.getAddress().getPort();
                String site = "http://127.0.0.1:" + siteServer.getAddress().getPort() + "/";
                siteServer.createContext("/", new Site(data));
                siteServer.setExecutor(executor);
                backendServer = HttpServer.create(new InetSocketAddress(loopback, backendPort), 0);
                backendPort = backendServer.getAddress().getPort();
                String backend = "http://127.0.0.1:" + backendServer.getAddress().getPort() + "/_ah/api/";
                backendServer.createContext("/", new Backend(data, site));
                backendServer.setExecutor(executor);
                startAsDaemons(siteServer, backendServer);
                urls = new Urls(backend, site);
            } catch (IOException e) {
                stop();
                throw new UncheckedIOException(e);
            }
        }
        System.setProperty(BACKEND_PROPERTY, urls.backend);
        System.setProperty(SITE_PROPERTY, urls.site);
        return urls;
    }

    /**
     * HttpServer's dispatcher thread takes the daemon flag of the thread that starts it; starting
     * from a daemon thread lets a test JVM exit even when stop() is never called.
     */
    private static void startAsDaemons(HttpServer... servers) {
        Thread t = new Thread(() -> {
            for (HttpServer s : servers) s.start();
        }, "standin-start");
        t.setDaemon(true);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The URLs while running, else null. */
    public static synchronized Urls urls() {
        return urls;
    }

    /** Stops both stand-ins (their state is lost); the properties keep pointing at their ports. */
    public static synchronized void stop() {
        if (backendServer != null) backendServer.stop(0);
        if (siteServer != null) siteServer.stop(0);
        if (executor != null) executor.shutdownNow();
        backendServer = siteServer = null;
        executor = null;
        urls = null;
        data = null;
    }

    /** The opinions posted so far, as "idName: message" (for tests). */
    public static synchronized List<String> opinions() {
        List<String> list = new ArrayList<>();
        if (data != null) {
            synchronized (data) {
                for (Data.Opinion o : data.opinions) list.add(o.idName + ": " + o.message);
            }
        }
        return list;
    }

    public static void main(String[] args) throws InterruptedException {
        Urls u = start();
        System.out.println(BACKEND_PROPERTY + "=" + u.backend);
        System.out.println(SITE_PROPERTY + "=" + u.site);
        System.out.println("stand-ins running; Ctrl-C to stop");
        Thread.currentThread().join();
    }
}
