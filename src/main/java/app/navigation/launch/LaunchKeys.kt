/*
 * Holds the key names under which LaunchBuilder.launch writes its values into the LaunchParams
 * registry. Each key is computed once, in declaration order, when the object is first used, from a
 * helper call that takes a byte array and a number. Renaming or reordering these keys changes
 * where launch stores each value.
 */
package app.navigation.launch

object LaunchKeys {
    /**
     * The string is built from bs as UTF-8 after the helper call, so it reflects what that call
     * leaves in the array.
     */
    val keyPageUrl = byteArrayOf().let { bs ->
        O00OOO.oOO0oooO.oO0oO0oO.oO0oO0oO.o0o000O0.o0o000O0.o0o000O0(bs, 13)
        String(bs, Charsets.UTF_8)
    }
    val keyFragment = byteArrayOf().let { bs -> O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oo0OO0O0(bs, 72, bs, Charsets.UTF_8) }
    val keyTracking = byteArrayOf().let { bs -> O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oo0OO0O0(bs, 72, bs, Charsets.UTF_8) }
    val keyEnabled = byteArrayOf().let { bs -> O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oo0OO0O0(bs, 244, bs, Charsets.UTF_8) }
    val keyCancelable = byteArrayOf().let { bs -> O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oo0OO0O0(bs, 47, bs, Charsets.UTF_8) }

    /**
     * Object initializers run in source order, so this runs after keyCancelable is set and before
     * keyPosition.
     */
    init {
        // Decoded value is not kept.
        val bs = byteArrayOf()
        O00OOO.oOO0oooO.oO0oO0oO.oO0oO0oO.o0o000O0.o0o000O0.o0o000O0(bs, 91)
        String(bs, Charsets.UTF_8)
    }

    /**
     * LaunchBuilder always stores 0 under this key, whatever its position field holds.
     */
    val keyPosition = byteArrayOf().let { bs -> O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oo0OO0O0(bs, 1, bs, Charsets.UTF_8) }
    val keyFlags = byteArrayOf().let { bs -> O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oo0OO0O0(bs, 79, bs, Charsets.UTF_8) }
    val keyGravity = byteArrayOf().let { bs -> O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oo0OO0O0(bs, 48, bs, Charsets.UTF_8) }
    val keyWidth = byteArrayOf().let { bs -> O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oo0OO0O0(bs, 131, bs, Charsets.UTF_8) }
    val keyHeight = byteArrayOf().let { bs -> O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oo0OO0O0(bs, 182, bs, Charsets.UTF_8) }
    val keyDepth = byteArrayOf().let { bs -> O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oo0OO0O0(bs, 93, bs, Charsets.UTF_8) }
    val keyMode = byteArrayOf().let { bs -> O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oo0OO0O0(bs, 223, bs, Charsets.UTF_8) }
    /**
     * This key is only written when the builder's priority is above zero.
     */
    val keyHasExtras = byteArrayOf().let { bs -> O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oo0OO0O0(bs, 91, bs, Charsets.UTF_8) }
    val keyMarker = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 211)
}
