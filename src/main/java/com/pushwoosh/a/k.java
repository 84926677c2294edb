/*
 * Callback that forwards each result, with the j it was built with, to j.access$2000. It is made
 * only by factory a.
 */
package com.pushwoosh.a;

import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;

final class k implements Callback {

    private final j a;

    private k(j a) {
        this.a = a;
    }

    public static Callback a(j owner) {
        return new k(owner);
    }

    @Override
    public void process(Result result) {
        j.access$2000(a, result);
    }
}
