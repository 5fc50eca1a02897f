/*
 * Runs under Robolectric and checks that VolleySingleton.Companion.getInstance gives one instance
 * for both the application and an activity context. It then sends a GET through that instance's
 * queue to a local HTTP server and waits for the response body to arrive.
 */
package com.tallalia.famousplacephotoframe.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sun.net.httpserver.HttpServer;
import com.tallalia.famousplacephotoframe.Screens;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VolleySingletonTest {

    @Test
    public void oneQueueForEveryCallerRunsTheRequestAndDeliversTheBody() throws Exception {
        // Port 0 lets the system pick a free port, and the real port is read back when building
        // the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/apps", exchange -> {
            byte[] body = "maps,weather".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            Context app = RuntimeEnvironment.getApplication();
            // The activity is a different Context from the application, so the assertSame below
            // shows that both calls give the same instance.
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            VolleySingleton shared = VolleySingleton.Companion.getInstance(app);
            assertSame(shared, VolleySingleton.Companion.getInstance(activity));

            AtomicReference<String> received = new AtomicReference<>();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/apps";
            // Errors are also written into received, with an error prefix, so the wait ends on a
            // failure too and assertEquals reports it.
            shared.addToRequestQueue(new StringRequest(Request.Method.GET, url, received::set, error -> received.set("error " + error)));
            assertTrue(Screens.waitFor(() -> received.get() != null));
            assertEquals("maps,weather", received.get());
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges, even when an
            // assertion fails.
            server.stop(0);
        }
    }
}
