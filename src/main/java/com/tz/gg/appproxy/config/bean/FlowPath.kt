/*
 * Describes one flow as an ordered list of path entries, each read as a name with an optional ad
 * name. parser() lazily builds a name-to-PathAd map, the ordered name list and a composite flow
 * key, and every public lookup calls it first. Steps are 1-based positions in the name list, and
 * path lookups go through the map. Equality and hashing depend only on the flow key.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable

class FlowPath(val from: String, val style: String, val paths: List<String>, val senseParams: String = ""): Serializable {
    /**
     * Value pair for one path entry; equality and hashCode both use name and adName.
     */
    class PathAd(val name: String, val adName: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is PathAd
                    && other.name == name
                    && other.adName == adName
        }

        override fun hashCode(): Int {
            return name.hashCode().times(31).plus(adName.hashCode())
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 142)).append(name)
                .append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 253)).append(adName)
            return O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0OoO0o(byteArrayOf(), 135, builder)
        }
    }

    /**
     * After Java deserialization these transient fields are left null rather than at their
     * initializers; the isNullOrEmpty checks in parser() also cover that case.
     */
    @Transient
    private var pathNames = mutableListOf<String>()

    @Transient
    private var pathHash: Map<String, PathAd> = mapOf()

    @Transient
    private var _flowKey: String = ""

    // Builds the path lookup and the flow key on first use
    private fun parser() {
        if (paths.isNotEmpty()) {
            // The map and name list are rebuilt only while the map is empty; pathNames is reset
            // here so a rebuild never appends to an old list.
            if (pathHash.isNullOrEmpty()) {
                val hash = hashMapOf<String, PathAd>()
                pathNames = mutableListOf()
                paths.forEach {
                    val m = when {
                        it.isNullOrEmpty() -> {
                            PathAd("", "")
                        }
                        else -> {
                            // Only the first two split parts are used, so any text after a second
                            // delimiter is dropped; an entry without the delimiter gets an empty
                            // adName.
                            val parts = it.split(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 169))
                            when (parts.size) {
                                0 -> PathAd("", "")
                                1 -> PathAd(parts[0], "")
                                else -> PathAd(parts[0], parts[1])
                            }
                        }
                    }
                    // With a duplicate name the map keeps the last entry, but pathNames keeps
                    // every occurrence, so step numbers still count duplicates.
                    hash[m.name] = m
                    pathNames.add(m.name)
                }
                pathHash = hash
            }
        }
        if (_flowKey.isNullOrEmpty()) {
            // from, style and sense params joined, then '/' and the joined paths
            val senseStr = senseParams.trim()
            // Raw entries are joined, ad part included, so two flows whose paths differ only in ad
            // names still get different keys.
            val module = paths.joinToString(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 141)) { it }
            _flowKey = StringBuilder(listOf(from, style, senseStr).joinToString(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 118)) { it }).append('/').append(module).toString()
        }
    }

    fun containsPath(path: String): Boolean {
        parser()
        if(path.isEmpty()) {
            return false
        }
        return pathHash.containsKey(path)
    }

    fun containsStep(step: Int): Boolean {
        val path = getStepPath(step)
        return containsPath(path)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as FlowPath

        if (getFlowKey() != other.getFlowKey()) return false

        return true
    }

    fun getFlowKey(): String {
        parser()
        return _flowKey
    }

    /** [getFlowKey] in the property form that the flow pages read. */
    val flowKey: String
        /**
         * The JvmName avoids a JVM signature clash between this getter and the explicit
         * getFlowKey().
         */
        @JvmName("flowKeyValue") get() = getFlowKey()

    /** [getParam] in the property form that the flow pages read. */
    val param: Map<String, String>
        @JvmName("paramMap") get() = getParam()

    fun getParam(): Map<String, String> {
        // A new single-entry map is built on each call, with the flow key as its value.
        return mapOf(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 126) to getFlowKey())
    }

    fun getPathAdName(path: String): String {
        parser()
        if(path.isEmpty()) {
            return ""
        }
        return pathHash[path]?.adName ?: ""
    }

    fun getStepAdName(step: Int): String {
        return getPathAdName(getStepPath(step))
    }

    fun getStepPath(step: Int): String {
        parser()
        // Steps are 1-based: with paths ["home", "clean:x"], step 2 gives index 1, "clean", and
        // its ad name "x"; step 0 or step 3 gives "", which containsPath rejects.
        val index = step - 1
        if(index < 0 || index >= pathNames.size) {
            return ""
        }
        return pathNames[index]
    }

    override fun hashCode(): Int {
        // Derived from the flow key alone, so it matches equals.
        return getFlowKey().hashCode().times(31)
    }
}
