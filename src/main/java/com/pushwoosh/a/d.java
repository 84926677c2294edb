/*
 * Callback holding a string key and an o. Each process call forwards both, with the result, to
 * b.access$1900, and instances are built only through factory a.
 */
package com.pushwoosh.a;

import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;

final class d implements Callback {

    private final String a;

    private final o b;

    private d(String a, o b) {
        this.a = a;
        this.b = b;
    }

    public static Callback a(String key, o target) {
        return new d(key, target);
    }

    @Override
    public void process(Result result) {
        com.pushwoosh.a.b.access$1900(a, b, result);
    }
}
