// Stand-in for the Pushwoosh SDK's obfuscated accumulator com.pushwoosh.internal.utils.a: collects
// items and, once the delay after the first of them has passed, hands the listener all of them in
// one batch (posted on the main looper).
package com.pushwoosh.internal.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class a<T> implements AccumulatorListenerHolder {

    private final AccumulatorListenerHolder.a<T> listener;

    private final int delayMs;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final List<T> items = new ArrayList<>();

    private final Runnable flush = new Runnable() {
        @Override
        public void run() {
            List<T> batch = new ArrayList<>(items);
            items.clear();
            listener.a(batch);
        }
    };

    public a(AccumulatorListenerHolder.a<T> listener, int delayMs) {
        this.listener = listener;
        this.delayMs = delayMs;
    }

    public void a(T item) {
        if (items.isEmpty()) {
            handler.postDelayed(flush, delayMs);
        }
        items.add(item);
    }
}
