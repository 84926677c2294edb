// Part of the stand-in for the Pushwoosh SDK's obfuscated accumulator com.pushwoosh.internal.utils.a.
// Its listener is named a.a, but Java forbids a member type named like its enclosing class, so the
// listener is declared here and a inherits it: com.pushwoosh.internal.utils.a.a resolves to it.
package com.pushwoosh.internal.utils;

import java.util.List;

public interface AccumulatorListenerHolder {

    interface a<T> {

        /**
         * Receives the items collected during one delay, in arrival order.
         */
        void a(List<T> items);
    }
}
