package app.util2

import support.strings.ByteStringDecoder

object AppConstants {

    init {
        ByteStringDecoder.decodeBytes(byteArrayOf(), 10)
    }

}
