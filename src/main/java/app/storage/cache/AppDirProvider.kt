package app.storage.cache

import logging.LogHelper
import strings.cipher.StringCipher

internal object AppDirProvider : LogHelper() {
    override var tag: String = StringCipher.decode(byteArrayOf(), 26)
    
}
