package app.reader.store

import app.codec.StringDecoder

class PageStore {
    companion object {
        // Runs the string decoder once when the class is loaded; the result is not kept.
        init {
            StringDecoder.ByteStringDecoder(byteArrayOf(), 51)
        }
    }

}
