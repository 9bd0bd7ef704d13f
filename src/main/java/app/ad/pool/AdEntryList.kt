/*
 * Holds an ordered list of AdTarget entries, finds the first whose chosen field equals a key, and
 * compares by list content.
 */
package app.ad.pool

import app.codec.StringDecoder

class AdEntryList(val entries: List<AdTarget>) {

	fun matchesType(entry: AdTarget?): Boolean {
		// A null entry yields a null type, which never equals the decoded string, so the result is
		// false.
		return entry?.type == StringDecoder.decode(byteArrayOf(), 95)
	}

	// groupTag picks the compared field: 1 = type, 2 = tag, anything else = network.
	fun findEntry(key: String, groupTag: Int): AdTarget? {
		return entries.firstOrNull {
			when (groupTag) {
				1 -> it.type
				2 -> it.tag
				else -> it.network
			} == key
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AdEntryList) return false
		return entries == other.entries
	}

	override fun hashCode(): Int = entries.hashCode()

	override fun toString(): String = StringDecoder.decode(byteArrayOf(), 207) + entries + ")"

}
