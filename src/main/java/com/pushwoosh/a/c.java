/*
 * Callback holding an o and a string tag. Each process call forwards both, with the result, to
 * b.access$1700, and instances come only from factory a.
 */
package com.pushwoosh.a;

import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;

final class c implements Callback {

    private final o a;

    private final String b;

    private c(o a, String b) {
        this.a = a;
        this.b = b;
    }

    public static Callback a(o target, String tag) {
        return new c(target, tag);
    }

    @Override
    public void process(Result result) {
        com.pushwoosh.a.b.access$1700(a, b, result);
    }
}
