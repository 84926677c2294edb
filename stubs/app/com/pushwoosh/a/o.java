// Stand-in for the Pushwoosh SDK's obfuscated type com.pushwoosh.a.o, which the first-commit
// callbacks c and d only carry along; nothing is read from it.
package com.pushwoosh.a;

class o {
}
