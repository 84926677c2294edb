// Stand-in for the Pushwoosh SDK's obfuscated preference holder com.pushwoosh.a.p: k() is the
// "tags request failed" flag that the batcher q sets, kept in memory.
package com.pushwoosh.a;

import java.util.concurrent.atomic.AtomicBoolean;

public class p {

    private static final p INSTANCE = new p();

    private final AtomicBoolean tagsFailed = new AtomicBoolean();

    public static p b() {
        return INSTANCE;
    }

    public AtomicBoolean k() {
        return tagsFailed;
    }
}
