package com.pushwoosh.a;

import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;

import java.util.List;

final class r implements Callback {

    private final q a;

    private final List b;

    private r(q a, List b) {
        this.a = a;
        this.b = b;
    }

    public static Callback a(q batcher, List requests) {
        return new r(batcher, requests);
    }

    @Override
    public void process(Result result) {
        q.access$1700(a, b, result);
    }
}
