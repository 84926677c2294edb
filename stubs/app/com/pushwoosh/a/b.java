// Stand-in for the Pushwoosh SDK's obfuscated class com.pushwoosh.a.b: the two result hooks that
// the callbacks c and d call. Nothing in this app issues those requests, so the hooks
// have no owner to report to and do nothing.
package com.pushwoosh.a;

import com.pushwoosh.function.Result;

class b {

    static void access$1700(o target, String tag, Result result) {
    }

    static void access$1900(String key, o target, Result result) {
    }
}
