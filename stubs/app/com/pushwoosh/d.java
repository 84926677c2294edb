// Stand-in for the Pushwoosh SDK's obfuscated callback factory com.pushwoosh.d: the callback for
// one resent stored request, which hands its result to NetworkReceiver.access$1700.
package com.pushwoosh;

import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;
import com.pushwoosh.internal.network.a;
import com.pushwoosh.internal.network.g;

final class d implements Callback {

    private final g a;

    private final a b;

    private d(g store, a request) {
        this.a = store;
        this.b = request;
    }

    public static Callback a(g store, a request) {
        return new d(store, request);
    }

    @Override
    public void process(Result result) {
        NetworkReceiver.access$1700(a, b, result);
    }
}
