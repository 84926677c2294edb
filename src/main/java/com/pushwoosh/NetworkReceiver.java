/*
 * Resends queued requests when connectivity returns. After confirming an active, connected
 * network, it reads the list from a() on the object that p.d() returns and sends each entry
 * through the NetworkModule request manager, with a callback from d.a. A missing connectivity
 * service, no connection, an empty list or a null request manager each ends the handler before
 * anything is sent.
 */
package com.pushwoosh;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pushwoosh.requests.p;
import com.pushwoosh.function.Result;
import com.pushwoosh.internal.network.NetworkModule;
import com.pushwoosh.internal.network.RequestManager;
import com.pushwoosh.internal.network.a;

import java.util.List;

public class NetworkReceiver extends BroadcastReceiver {

    // Drops the sent request from the pending list unless it failed with a network.b exception
    static void access$1700(com.pushwoosh.internal.network.g manager, a request, Result result) {
        // Only a failure carrying a network.b exception skips manager.a. A success, or any other
        // failure, passes request.a() to it.
        if (!result.isSuccess() && result.getException() instanceof com.pushwoosh.internal.network.b) {
            return;
        }
        manager.a(request.a());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return;
        }
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        if (!isConnected) {
            return;
        }

        com.pushwoosh.internal.network.g manager = p.d();

        List<a> requests = manager.a();
        if (requests.isEmpty()) {
            return;
        }
        RequestManager m = NetworkModule.getRequestManager();
        if (m == null) {
            return;
        }

        for (a req : requests) {
            m.sendRequest(req, d.a(manager, req));
        }
    }
}
