package app.ad.ui

import app.common.lib.core.base.ui.CacheTag

class CacheRecord(
    val key: String,
    val value: CacheTag,
    val tag: String
)
