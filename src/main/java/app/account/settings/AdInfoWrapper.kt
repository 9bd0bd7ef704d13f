/*
 * Builds a one-line text dump of an AdSettings record. Nine of its fields appear in fixed order,
 * each preceded by a decoded label. Null fields print as empty text, and a closing parenthesis
 * ends the result.
 */
package app.account.settings

import app.codec.ByteStrings
import app.codec.base64.StringLookup

class AdInfoWrapper(val info: AdSettings) {

    override fun toString(): String {
        // Literal commas follow only code and source; every other separator comes from the decoded
        // label before the next field.
        return StringLookup.decodeBase64WithKey(byteArrayOf(), 81) +
            (info.id ?: "") +
            StringLookup.decodeBase64WithKey(byteArrayOf(), 54) +
            (info.name ?: "") +
            StringLookup.decodeBase64WithKey(byteArrayOf(), 121) +
            (info.type ?: "") +
            StringLookup.decodeBase64WithKey(byteArrayOf(), 232) +
            (info.code ?: "") + "," +
            ByteStrings.decode(byteArrayOf(), 222) +
            (info.appId ?: "") +
            StringLookup.decodeBase64WithKey(byteArrayOf(), 253) +
            (info.source ?: "") + "," +
            StringLookup.decodeBase64WithKey(byteArrayOf(), 136) +
            (info.title ?: "") +
            ByteStrings.decode(byteArrayOf(), 22) +
            (info.label ?: "") +
            ByteStrings.decode(byteArrayOf(), 219) +
            (info.extra ?: "") + ')'
    }
}
