// Stand-in for the Pushwoosh SDK's obfuscated class com.pushwoosh.a.j: the result hooks that the
// callbacks k, l and m call. Nothing in this app issues those requests, so the hooks
// do nothing.
package com.pushwoosh.a;

import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;

class j {

    static void access$2000(j owner, Result result) {
    }

    static void access$1900(j owner, Result result) {
    }

    static void access$1700(j owner, Callback callback, Result result) {
    }
}
