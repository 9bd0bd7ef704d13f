/*
 * A runtime exception whose localized message is a string from o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo
 * followed by the current mDetailMessage.
 */
package com.mc.cpyr.guide.config

class BuildException(mDetailMessage: String) : RuntimeException() {

    var mDetailMessage: String = mDetailMessage
    private val serialVersionUID : Long = 6208777692136933357

    override fun getLocalizedMessage(): String {
        return o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 99) + mDetailMessage
    }
}
