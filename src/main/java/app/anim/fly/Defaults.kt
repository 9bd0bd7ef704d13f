package app.anim.fly

import support.strings.StringCipher

object Defaults {
    init {
        StringCipher.decode(byteArrayOf(), 113)
    }
}
