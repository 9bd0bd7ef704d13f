package app.codec.base64.table

/**
 * The standard Base64 alphabet (RFC 4648) as a decode table over byte values: 0..63 for the
 * alphabet, -2 for the padding '=', -1 for every other byte, which the decoder skips.
 */
object Base64Table {
    @JvmField
    val encodeTable: IntArray = IntArray(256).also { table ->
        // fill(-1) rather than IntArray(256) { -1 }: kotlinc 2.2.21 emits unverifiable bytecode for that here
        table.fill(-1)
        val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
        for (i in alphabet.indices) table[alphabet[i].code] = i
        table['='.code] = -2
    }
}
