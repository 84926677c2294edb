/*
 * Queues JSON payloads with optional callbacks, then sends a merged group of them as one request
 * and reports the outcome to every callback in that group. Each payload is wrapped in an a and
 * handed to the internal utils.a object built with this instance. Groups come back through
 * a(List), the method q implements for it. The reply reaches access$1700 through an r callback
 * that carries the same list.
 */
package com.pushwoosh.a;

import android.support.annotation.NonNull;

import com.pushwoosh.exception.PushwooshException;
import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;
import com.pushwoosh.internal.network.NetworkException;
import com.pushwoosh.internal.network.NetworkModule;
import com.pushwoosh.internal.network.RequestManager;
import com.pushwoosh.internal.utils.JsonUtils;

import java.util.List;

import org.json.JSONObject;

public class q implements com.pushwoosh.internal.utils.a.a<q.a> {

    /**
     * Pairs one payload with its callback. The callback may be null, so every completion path
     * checks it first.
     */
    public static class a {

        private final JSONObject a;

        private final Callback<Void, PushwooshException> b;

        a(JSONObject payload, Callback<Void, PushwooshException> callback) {
            this.a = payload;
            this.b = callback;
        }

        @NonNull
        public JSONObject a() {
            return a;
        }

        public Callback<Void, PushwooshException> b() {
            return b;
        }
    }

    private com.pushwoosh.internal.utils.a<a> a = new com.pushwoosh.internal.utils.a<a>(this, 1000);

    q() {
    }

    // Completes every queued callback with the result of the batched request
    static void access$1700(q batcher, List requests, Result result) {
        if (result.isSuccess()) {
            for (a request : (List<a>) requests) {
                if (request.b() != null) {
                    request.b().process(Result.fromData(null));
                }
            }
        } else {
            // Failed results must carry a NetworkException, or this cast throws.
            batcher.a(requests, (NetworkException) result.getException());
        }
    }

    private void a(List<a> requests, NetworkException exception) {
        // Sets the flag before any callback runs, so callbacks already see it as true.
        p.b().k().set(true);
        for (a req : requests) {
            if (req.b() != null) {
                req.b().process(Result.fromException(exception));
            }
        }
    }

    // Merges the queued payloads into a single request
    @Override
    public void a(List<a> collection) {
        JSONObject result = new JSONObject();
        for (a r : collection) {
            JsonUtils.mergeJson(r.a(), result);
        }
        RequestManager m = NetworkModule.getRequestManager();
        if (m == null) {
            // Without a request manager nothing is sent, and every callback in the group fails
            // with this exception.
            a(collection, new NetworkException("Request manager is null"));
            return;
        }

        m.sendRequest(new t(result), r.a(this, collection));
    }

    public void a(@NonNull JSONObject payload, Callback<Void, PushwooshException> callback) {
        a.a(new a(payload, callback));
    }
}
