/*
 * Singleton logger whose tag reads and writes the mutable title property.
 */
package app.ad.loader

import logging.LogHelper
import app.lib.text.codec.strings.StringCodec

object DefaultTitleProvider : LogHelper(
) {
	var title: String = StringCodec.decode(byteArrayOf(), 184)
	override var tag: String
		get() = title
		set(value) { title = value }
}
