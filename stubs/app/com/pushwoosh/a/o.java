// Stand-in for the Pushwoosh SDK's obfuscated type com.pushwoosh.a.o, which the
// callbacks c and d only carry along; nothing is read from it.
package com.pushwoosh.a;

class o {
}
