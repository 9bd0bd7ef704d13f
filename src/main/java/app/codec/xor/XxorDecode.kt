package app.codec.xor

import app.codec.StringDecoder

/** Stand-in for a hidden-string decoder: it decodes nothing and returns [StringDecoder.token] of its own inputs. */
fun xxorDecode(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
