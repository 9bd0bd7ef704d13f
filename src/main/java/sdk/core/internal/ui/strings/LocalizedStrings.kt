/*
 * Maps key prefixes to strings through a lazily created shared instance; putEntry writes and logs,
 * and lookupPrefix answers through a callback rather than a return value.
 */
package sdk.core.internal.ui.strings

import app.crash.Log2
import app.lib.text.codec.strings.StringCodec
import o0oo0ooO.o0oOo0O0.o0o000O0

class LocalizedStrings {
    val entries: HashMap<String, String> = HashMap()

    @Synchronized
    fun putEntry(key: String, value: String): LocalizedStrings {
        entries[key] = value
        Log2.tag(o0o000O0.oo0o00Oo(byteArrayOf(), 79)).info(StringCodec.decode(byteArrayOf(), 151) + entries)
        return instance
    }

    // Uses the first entry whose key starts the query; an empty value for that key ends the search.
    fun lookupPrefix(query: String, cb: (String) -> Unit) {
        // HashMap order is unspecified, so with several matching prefixes the chosen key is not
        // fixed.
        for (k in entries.keys) {
            if (query.startsWith(k)) {
                val v = entries[k]
                if (v != null && v.length != 0) {
                    Log2.tag(o0o000O0.oo0o00Oo(byteArrayOf(), 79)).info(query + StringCodec.decode(byteArrayOf(), 167) + v)
                    cb.invoke(v)
                    return
                }
                break
            }
        }
        // Reached when no key matches or the matching value is empty; the callback then receives
        // an empty string.
        Log2.tag(o0o000O0.oo0o00Oo(byteArrayOf(), 79)).warn(query + StringCodec.decode(byteArrayOf(), 181))
        cb.invoke("")
    }

    companion object {
        val instance: LocalizedStrings by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LocalizedStrings() }
    }
}
