/*
 * Identifies an ad target by network, type and tag, with value equality over all three fields and
 * a readable string form.
 */
package app.ad.pool

import app.codec.StringDecoder
import guard.text.TextDecoder

class AdTarget(
	val network: String,
	val type: String,
	val tag: String,
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AdTarget) return false
		if (network != other.network) return false
		if (type != other.type) return false
		if (tag != other.tag) return false
		return true
	}

	/**
	 * Folds the three hashes in declaration order with multiplier 31, matching the fields equals
	 * compares.
	 */
	override fun hashCode(): Int {
		var result = network.hashCode()
		result = 31 * result + type.hashCode()
		result = 31 * result + tag.hashCode()
		return result
	}

	override fun toString(): String = StringDecoder.decode(byteArrayOf(), 110) + network +
		TextDecoder.decode(byteArrayOf(), 49) + type +
		StringDecoder.decode(byteArrayOf(), 44) + tag + ")"

}
