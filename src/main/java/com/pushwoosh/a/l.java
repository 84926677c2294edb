/*
 * Callback that forwards each result, with the j it was built with, to j.access$1900. It is made
 * only by factory a.
 */
package com.pushwoosh.a;

import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;

final class l implements Callback {

    private final j a;

    private l(j a) {
        this.a = a;
    }

    public static Callback a(j owner) {
        return new l(owner);
    }

    @Override
    public void process(Result result) {
        j.access$1900(a, result);
    }
}
