@file:JvmName("o0o000O0Calls")

package O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0

import app.codec.StringDecoder

/** Stand-in for the same hidden-string decoder called without its object: the [StringDecoder.token] of its inputs. */
fun o0o000O0(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
