/*
 * Holds a value of any type with an AdStatus and a slot id, giving value equality over all three
 * fields and a labelled string form.
 */
package ad.view.model

import app.codec.base64.Base64Decoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.codec.StringDecoder

class AdRecord<T>(
    val value: T, val status: AdStatus, val slotId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check is on AdRecord<*>, so records with equal contents but different type arguments
        // compare equal.
        if (other !is AdRecord<*>) return false

        if (value != other.value) return false
        if (status != other.status) return false
        if (slotId != other.slotId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null value hashes as 0, and fields fold in by 31, so hashes 1, 2 and 3 give
        // 31*(31*1+2)+3 = 1026.
        var result = value?.hashCode() ?: 0
        result = 31 * result + status.hashCode()
        result = 31 * result + slotId.hashCode()
        return result
    }

    // Label text is kept encoded and decoded at runtime.
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 30) + value +
                Base64Decoder.decode(byteArrayOf(), 156) + status +
                Base64Decoder.decode(byteArrayOf(), 173) + slotId + ')'
    }
}
