// Stand-in for the Pushwoosh SDK's RequestManager: POSTs {"request": params} to the push endpoint
// with the request's method name appended, on a background thread, and delivers the Result on the
// main looper. An unreachable endpoint fails with the connection exception b, and the request is
// then kept in the pending-request store (unless it came from there) for NetworkReceiver to resend.
package com.pushwoosh.internal.network;

import android.os.Handler;
import android.os.Looper;

import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;
import com.pushwoosh.requests.p;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class RequestManager {

    private final String endpoint;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    RequestManager(String endpoint) {
        this.endpoint = endpoint;
    }

    public <R> void sendRequest(final PushRequest<R> request, final Callback<R, NetworkException> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject params = null;
                Result<R, NetworkException> result;
                try {
                    params = request.getParams();
                    result = post(request.getMethod(), params);
                } catch (JSONException e) {
                    result = Result.fromException(new NetworkException(e.getMessage()));
                }
                deliver(request, params, callback, result);
            }
        }).start();
    }

    private <R> void deliver(final PushRequest<R> request, final JSONObject params,
                             final Callback<R, NetworkException> callback, final Result<R, NetworkException> result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result.getException() instanceof b && !(request instanceof a)) {
                    p.d().add(new a(request.getMethod(), params));
                }
                callback.process(result);
            }
        });
    }

    private <R> Result<R, NetworkException> post(String method, JSONObject params) throws JSONException {
        byte[] body = new JSONObject().put("request", params).toString().getBytes(StandardCharsets.UTF_8);
        int code;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(endpoint + method).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            code = connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            return Result.fromException(new b(e.toString()));
        }
        if (code < 200 || code >= 300) {
            return Result.fromException(new NetworkException("HTTP " + code + " from " + method));
        }
        return Result.fromData(null);
    }
}
