/*
 * Holds a string key, a CacheTag value and a tag string together.
 */
package app.ad.ui

import app.common.lib.core.base.ui.CacheTag

class CacheRecord(
    @JvmField val key: String,
    @JvmField val value: CacheTag,
    @JvmField val tag: String
)
