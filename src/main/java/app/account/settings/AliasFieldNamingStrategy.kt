/*
 * Picks the JSON name Gson uses for each field. For a field with a JsonKey annotation, the
 * annotation value is checked against several hash-keyed tables in turn, and each table entry
 * rebuilds its name with decodeChain. The first name found is returned. A field with no JsonKey,
 * or with no match in any table, keeps its declared name.
 */
package app.account.settings

import app.account.StringDecoder
import app.codec.base64.Base64Decoder
import app.util.collections.ArrayHelper
import com.google.gson.FieldNamingStrategy
import support.text.StringCipher
import java.lang.reflect.Field

/**
 * 解析字段别名
 */
class AliasFieldNamingStrategy : FieldNamingStrategy {

    override fun translateName(field: Field): String {
        val ann = field.declaredAnnotations
        for (annotation in ArrayHelper.toList(ann)) {
            if (annotation is JsonKey) {
                val value = annotation.value
                // Branching on hashCode first and then checking equals means a different string
                // that only shares a hash falls through to null and is never renamed.
                val configStrings = when (value.hashCode()) {
                    97 -> if (value == StringCipher.decode(byteArrayOf(), 105)) {
                        decodeChain(byteArrayOf(), 12, 239)
                    } else {
                        null
                    }
                    98 -> if (value == StringCipher.decode(byteArrayOf(), 228)) {
                        decodeChain(byteArrayOf(), 10, 192)
                    } else {
                        null
                    }
                    99 -> if (value == StringCipher.decode(byteArrayOf(), 34)) {
                        decodeChain(byteArrayOf(), 9, 139)
                    } else {
                        null
                    }
                    100 -> if (value == StringCipher.decode(byteArrayOf(), 61)) {
                        decodeChain(byteArrayOf(), 10, 8)
                    } else {
                        null
                    }
                    else -> null
                } ?: StringDecoder.decode(value)
                // The later tables run only when the first table and StringDecoder.decode both
                // give null.
                val settings = configStrings ?: when (value.hashCode()) {
                    3459 -> if (value == StringCipher.decode(byteArrayOf(), 2)) {
                        decodeChain(byteArrayOf(), 8, 150)
                    } else {
                        null
                    }
                    3490 -> if (value == Base64Decoder.decode(byteArrayOf(), 193)) {
                        decodeChain(byteArrayOf(), 13, 226)
                    } else {
                        null
                    }
                    3521 -> if (value == Base64Decoder.decode(byteArrayOf(), 222)) {
                        decodeChain(byteArrayOf(), 8, 156)
                    } else {
                        null
                    }
                    else -> null
                }
                val push = settings ?: when (value.hashCode()) {
                    3552 -> if (value == StringCipher.decode(byteArrayOf(), 106)) {
                        decodeChain(byteArrayOf(), 10, 123)
                    } else {
                        null
                    }
                    3583 -> if (value == StringCipher.decode(byteArrayOf(), 187)) {
                        decodeChain(byteArrayOf(), 6, 103)
                    } else {
                        null
                    }
                    else -> null
                }
                val key = push ?: when (value.hashCode()) {
                    3614 -> if (value == Base64Decoder.decode(byteArrayOf(), 16)) {
                        decodeChain(byteArrayOf(), 7, 48)
                    } else {
                        null
                    }
                    3645 -> if (value == Base64Decoder.decode(byteArrayOf(), 69)) {
                        decodeChain(byteArrayOf(), 8, 126)
                    } else {
                        null
                    }
                    else -> null
                }

                // If a field has several JsonKey annotations, the first one that resolves wins;
                // later ones are not read.
                if (key != null) {
                    return key
                }
            }
        }
        // Gson receives the declared field name unchanged whenever no alias was found.
        return field.name
    }

    // 从末尾起逐字节与前一字节异或，首字节与 key 异或，再按 UTF-8 还原字符串
    private fun decodeChain(bytes: ByteArray, lastIndex: Int, key: Int): String {
        // The loop runs downward so each byte is XORed with its predecessor before that
        // predecessor changes. For bytes [5, 3] with lastIndex 1 and key 7, bytes[1] becomes 3 xor
        // 5 = 6, then bytes[0] becomes 5 xor 7 = 2.
        for (i in lastIndex downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // The array is changed in place, so the caller's bytes hold the decoded form after the
        // call.
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
