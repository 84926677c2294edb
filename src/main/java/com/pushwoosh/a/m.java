/*
 * Callback holding a j and another Callback. Each result goes, with both, to j.access$1700, and
 * instances come only from factory a.
 */
package com.pushwoosh.a;

import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;

final class m implements Callback {

    private final j a;

    private final Callback b;

    private m(j a, Callback b) {
        this.a = a;
        this.b = b;
    }

    public static Callback a(j owner, Callback callback) {
        return new m(owner, callback);
    }

    @Override
    public void process(Result result) {
        j.access$1700(a, b, result);
    }
}
