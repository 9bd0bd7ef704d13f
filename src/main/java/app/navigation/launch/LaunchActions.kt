/*
 * Holds the action strings that launch code compares and passes on. Each value is computed once,
 * in declaration order, when the object is first used, from a helper call on a byte array and a
 * number. LaunchBuilder.launch compares its page address with actionDirect to choose how the
 * intent is sent.
 */
package app.navigation.launch

object LaunchActions {
    val prefix: String = O00OOO.oOO0oooO.oO0oO0oO.oO0oO0oO.o0o000O0.o0o000O0.ooO0oo00()
    /**
     * The string is made from bs as UTF-8 after the helper returns, so it reflects whatever that
     * call left in the array.
     */
    val actionOne = byteArrayOf().let { bs ->
        O00OOO.oOO0oooO.oO0oO0oO.oO0oO0oO.o0o000O0.o0o000O0.o0o000O0(bs, 117)
        String(bs, Charsets.UTF_8)
    }
    val actionDirect = byteArrayOf().let { bs -> O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oo0OO0O0(bs, 224, bs, Charsets.UTF_8) }
    val actionLocal = byteArrayOf().let { bs -> O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oo0OO0O0(bs, 204, bs, Charsets.UTF_8) }
    val actionBrowse = byteArrayOf().let { bs -> O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oo0OO0O0(bs, 236, bs, Charsets.UTF_8) }

    /**
     * Object initializers run in source order, so this runs after actionBrowse is set and before
     * actionShare.
     */
    init {
        // Decoded value is not kept.
        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 123)
    }

    val actionShare = byteArrayOf().let { bs -> O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oo0OO0O0(bs, 111, bs, Charsets.UTF_8) }
    val actionOpen = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 63)
    val actionRoute = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 86)
    val actionResult = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 154)

    /** The page address that a flow step's page is opened with ([actionOpen], as `FragmentLoadAction` sets it). */
    val defaultAction: String get() = actionOpen
}
