package app.autosize.lifecycle

import app.codec.StringDecoder
import ByteStrings.holder.Cache2
import app.core.base.util.ext.delegate.createLazy

class AppHolder private constructor() {
    @JvmField
    val foreground = Cache2(false)

    companion object {
        private val INSTANCE = createLazy { AppHolder() }

        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 218)
        }

        /**
         * Returns the shared instance.
         */
        fun getInstance(): AppHolder {
            return INSTANCE.value
        }
    }
}
