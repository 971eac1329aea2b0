/*
 * Starts and stops the stand-ins for the app's outside servers together: the Renmevik backend
 * (BackendServer, http 18080), the Algolia search service (SearchServer, https 18081), Google's
 * Places web service (PlacesServer, http 18082) and the push web service (PushServer, http 18083),
 * all on 127.0.0.1 and all fed from the same data file. main() serves the start command; tests
 * call start() and stop().
 */
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class StubServers {

    private static BackendServer backend;
    private static SearchServer search;
    private static PlacesServer places;
    private static PushServer push;

    private StubServers() {
    }

    /**
     * Runs the servers on their default ports, or on the four ports given (backend, search,
     * places, push), until the process ends.
     */
    public static void main(String[] args) throws IOException {
        if (args.length == 4) {
            start(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
        } else {
            start();
        }
        Runtime.getRuntime().addShutdownHook(new Thread(StubServers::stop));
        System.out.println("dispatcher   " + backend.getDispatcherUrl());
        System.out.println("backend      " + backend.getBackendUrl());
        System.out.println("algolia host 127.0.0.1:" + search.getPort() + " (https, trust store "
                + StubCerts.TRUSTSTORE.getAbsolutePath() + ")");
        System.out.println("places       http://127.0.0.1:" + places.getPort() + "/maps/api/place/");
        System.out.println("push         http://127.0.0.1:" + push.getPort());
    }

    /** Starts the servers on their default ports; does nothing while they run. */
    public static synchronized void start() throws IOException {
        start(BackendServer.DEFAULT_PORT, SearchServer.DEFAULT_PORT, PlacesServer.DEFAULT_PORT, PushServer.DEFAULT_PORT);
    }

    /** Starts the servers on these ports (0: any free one); does nothing while they run. */
    public static synchronized void start(int backendPort, int searchPort, int placesPort, int pushPort) throws IOException {
        if (backend != null) {
            return;
        }
        StubCerts.ensure();
        // Read when this JVM first uses TLS; an argLine or start script may have named it already.
        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", StubCerts.TRUSTSTORE.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", StubCerts.PASSWORD);
        }
        Path dataFile = Paths.get(System.getProperty("backend.data", BackendServer.DEFAULT_DATA_FILE));
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8))
                .getAsJsonObject();
        try {
            backend = new BackendServer(dataFile);
            backend.start(backendPort);
            search = new SearchServer(data, backend.getBackendUrl());
            search.start(searchPort);
            places = new PlacesServer(data);
            places.start(placesPort);
            push = new PushServer();
            push.start(pushPort);
        } catch (IOException | RuntimeException e) {
            stop();
            throw e;
        }
    }

    /** Stops the servers; their state is gone, and start() begins anew. */
    public static synchronized void stop() {
        for (StubServer server : new StubServer[]{push, places, search, backend}) {
            if (server != null) {
                server.stop();
            }
        }
        push = null;
        places = null;
        search = null;
        backend = null;
    }

    public static synchronized BackendServer backend() {
        return backend;
    }

    public static synchronized SearchServer search() {
        return search;
    }

    public static synchronized PlacesServer places() {
        return places;
    }

    public static synchronized PushServer push() {
        return push;
    }
}
