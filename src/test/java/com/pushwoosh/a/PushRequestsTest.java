/*
 * Checks how tag payloads handed to q reach the backend's push endpoint, which is taken from the
 * pushwoosh.endpoint system property. The tests expect payloads to merge within a short window and
 * to fail when the endpoint is dead or the property is unset. They also expect failed requests to
 * stay in the store from p.d() until a connectivity broadcast resends them. setUp records the
 * property's value so a test can point it elsewhere and switch back. It also empties the store and
 * sets the boolean from com.pushwoosh.a.p.b().k() to false, because both carry over between tests.
 * Tests then watch callbacks, the store's size and the requests the backend recorded.
 */
package com.pushwoosh.a;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.oblelia.AppHost;
import com.pushwoosh.exception.PushwooshException;
import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;
import com.pushwoosh.internal.network.a;
import com.pushwoosh.internal.network.b;
import com.pushwoosh.requests.p;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Pushwoosh classes the app carries: batched tag payloads (q) and resend on reconnect (NetworkReceiver). */
@RunWith(RobolectricTestRunner.class)
public class PushRequestsTest {

    private BackendServer backend;
    /**
     * The endpoint as setUp found it, used to restore a working endpoint after a test has broken
     * it.
     */
    private String endpoint;

    @Before
    public void setUp() {
        backend = AppHost.startBackend();
        endpoint = System.getProperty("pushwoosh.endpoint");
        // Each queued entry is removed through p.d().a, passing that entry's own a() value.
        for (a pending : p.d().a()) { // the SDK's store and flag outlive one test
            p.d().a(pending.a());
        }
        // Reset so the tests that expect true after a failure see it set by their own request.
        com.pushwoosh.a.p.b().k().set(false);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void payloadsInOneWindowGoOutAsOneRequest() throws Exception {
        q batcher = new q();
        List<Result> first = new ArrayList<>(), second = new ArrayList<>();
        batcher.a(new JSONObject().put("Level", "Gold"), first::add);
        // 600 ms of main-looper time passes between the two payloads, and the test still expects
        // one merged request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        batcher.a(new JSONObject().put("City", "Singapore"), second::add);
        AppHost.waitUntil(() -> !first.isEmpty() && !second.isEmpty());
        assertTrue(first.get(0).isSuccess() && second.get(0).isSuccess());
        List<JsonObject> sent = backend.pushes("setTags");
        assertEquals(1, sent.size());
        // Both payloads' keys end up in one tags object, in the order they were given.
        assertEquals("{\"Level\":\"Gold\",\"City\":\"Singapore\"}", sent.get(0).getAsJsonObject("request").get("tags").toString());
    }

    @Test
    public void unreachableEndpointFailsTheBatchAndReconnectResendsIt() throws Exception {
        // The SDK now posts to a local port with no listener, so sending fails.
        System.setProperty("pushwoosh.endpoint", deadEndpoint());
        List<Result> results = new ArrayList<>();
        List<Boolean> flagSeen = new ArrayList<>();
        new q().a(new JSONObject().put("Level", "Gold"), result -> {
            // Records the flag at the moment the callback runs, showing it is already true by
            // then.
            flagSeen.add(com.pushwoosh.a.p.b().k().get());
            results.add(result);
        });
        AppHost.waitUntil(() -> !results.isEmpty());
        assertTrue(results.get(0).getException() instanceof b);
        assertEquals("[true]", flagSeen.toString());
        // The failed request stays queued for a later resend.
        assertEquals(1, p.d().a().size());

        connectivityChange(); // still unreachable: the request stays
        AppHost.idle(1000);
        assertEquals(1, p.d().a().size());

        // Restoring the working endpoint lets the next broadcast deliver the queued request and
        // empty the store.
        System.setProperty("pushwoosh.endpoint", endpoint);
        connectivityChange();
        AppHost.waitUntil(() -> p.d().a().isEmpty());
        // The backend receives the whole request body, tags object included.
        assertEquals("{\"tags\":{\"Level\":\"Gold\"}}", backend.pushes("setTags").get(0).get("request").toString());
    }

    @Test
    public void noRequestManagerFailsEveryCallback() throws Exception {
        // With no endpoint property, each callback gets the same failure message and the flag is
        // still set.
        System.clearProperty("pushwoosh.endpoint");
        q batcher = new q();
        List<Result> results = new ArrayList<>();
        batcher.a(new JSONObject().put("Level", "Gold"), results::add);
        batcher.a(new JSONObject().put("City", "Singapore"), results::add);
        AppHost.waitUntil(() -> results.size() == 2);
        for (Result result : results) {
            assertEquals("Request manager is null", result.getException().getMessage());
        }
        assertTrue(com.pushwoosh.a.p.b().k().get());
    }

    @Test
    public void reconnectSendsNothingWithoutNetworkOrRequestManager() throws Exception {
        // Seeds the store directly, so no request has been sent before the broadcasts.
        p.d().add(new a("setTags", new JSONObject().put("tags", new JSONObject().put("Level", "Gold"))));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = cm.getActiveNetworkInfo();
        // The first broadcast arrives while the active network reports disconnected; the connected
        // network is then restored for the second.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        connectivityChange();
        shadowOf(cm).setActiveNetworkInfo(connected);
        // The second broadcast has a network but no endpoint, so it too must leave the queued
        // request alone.
        System.clearProperty("pushwoosh.endpoint");
        connectivityChange();
        AppHost.idle(500);
        assertEquals(1, p.d().a().size());
        assertTrue(backend.pushes("setTags").isEmpty());
    }

    @Test
    public void resentRequestRefusedOtherwiseLeavesTheStore() throws Exception {
        p.d().add(new a("setTags", new JSONObject().put("tags", new JSONObject().put("Level", "Gold"))));
        // The backend answers on this path but runs no service there, so the resend is refused.
        System.setProperty("pushwoosh.endpoint", backend.origin() + "/no-such-service/");
        connectivityChange();
        // The refused resend is still removed from the store, although the backend recorded no
        // setTags request.
        AppHost.waitUntil(() -> p.d().a().isEmpty());
        assertTrue(backend.pushes("setTags").isEmpty());
    }

    /** The system's connectivity broadcast, delivered to the receivers the manifest declares for it. */
    private static void connectivityChange() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Running the main looper lets the receivers handle the broadcast before the helper
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A push endpoint on a local port where nothing listens. */
    private static String deadEndpoint() throws Exception {
        // Port 0 asks the system for a free port; closing the socket when the try block ends
        // leaves nothing listening there.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/push/";
        }
    }
}
