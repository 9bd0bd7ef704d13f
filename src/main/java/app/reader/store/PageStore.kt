package app.reader.store

import support.text.StringDecoder

class PageStore {
    companion object {
        // Runs the string decoder once when the class is loaded; the result is not kept.
        init {
            StringDecoder.ByteStringDecoder(byteArrayOf(), 51)
        }
    }

}
