/*
 * Runs one string decode when the object is first initialized.
 */
package app.anim.fly

import support.text.StringCipher

object Defaults {
    init {
        StringCipher.decode(byteArrayOf(), 113)
    }
}
