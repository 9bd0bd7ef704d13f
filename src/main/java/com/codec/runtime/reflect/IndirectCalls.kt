package com.codec.runtime.reflect

import app.codec.HiddenCall

/** Stand-in for hidden reflective calls whose method names are hidden strings: the name is looked up under its token, is never found, and the call does not happen. */
object IndirectCalls {
    /** Hidden call on [target], looked up under the token; there is none, so it gives null. */
    @JvmStatic fun invoke(payload: ByteArray, key: Int, target: Any?): Any? =
        HiddenCall.invoke(payload, key, target)
}
