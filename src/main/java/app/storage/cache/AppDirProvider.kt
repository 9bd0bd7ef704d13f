package app.storage.cache

import logging.LogHelper
import support.text.StringCipher

internal object AppDirProvider : LogHelper() {
    override var tag: String = StringCipher.decode(byteArrayOf(), 26)
    
}
