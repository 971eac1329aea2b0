package at.renmevik.gourmet.helper;

import android.app.Application;
import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DispatchHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private String baseUrl;
    private volatile String requestBody;
    private volatile String answer;

    @Before
    public void startDispatcher() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/handshakeservlet", exchange -> {
            requestBody = readAll(exchange.getRequestBody());
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopDispatcher() {
        server.stop(0);
    }

    @Test
    public void skipsAFailingDispatcherAndReturnsTheNamedBackend() {
        answer = "{\"response_type\":5,\"statuscode\":200,\"errormessage\":\"\",\"serverurl\":\"http://127.0.0.1:8080/renmevik\"}";

        // The first URL has no handshakeservlet: HTTP 404.
        String backend = new DispatchHelper().getBackendUrl(context, new String[]{baseUrl + "/gone", baseUrl});

        assertEquals("http://127.0.0.1:8080/renmevik", backend);
        assertTrue(requestBody, requestBody.contains("request=10"));
        assertTrue(requestBody, requestBody.contains("partnerclient=301"));
    }

    @Test
    public void anErrorAnswerGivesNoBackend() {
        answer = "{\"response_type\":5,\"statuscode\":500,\"errormessage\":\"down\",\"serverurl\":\"http://127.0.0.1:8080/renmevik\"}";

        assertNull(new DispatchHelper().getBackendUrl(context, new String[]{baseUrl}));
    }

    @Test
    public void anAnswerOfAnotherTypeGivesNoBackend() {
        answer = "{\"response_type\":1,\"statuscode\":200,\"errormessage\":\"\"}";

        assertNull(new DispatchHelper().getBackendUrl(context, new String[]{baseUrl}));
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toString("UTF-8");
    }
}
