package app.ad.loader

import logging.LogHelper
import app.lib.text.codec.strings.StringCodec

object DefaultTitleProvider : LogHelper(
) {
	var title: String = StringCodec.decode(byteArrayOf(), 184)
	override fun getTag(): String {
		return title
	}
}
