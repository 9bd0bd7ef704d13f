package app.ad.loader

import logging.LogHelper
import app.security.strings.codec.impl.StringCodec

object DefaultTitleProvider : LogHelper(
) {
	var title: String = StringCodec.decode(byteArrayOf(), 184)
	override fun getTag(): String {
		return title
	}
}
