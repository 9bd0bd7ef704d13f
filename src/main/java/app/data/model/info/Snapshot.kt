/*
 * Bundles nullable configuration lists with a level. The generated equals and hashCode cover all
 * six properties, so reassigning a list changes both.
 */
package app.data.model.info

import app.config.model.DefaultSegment
import app.config.model.LegacyUpdateInfo
import app.config.model.UpdateInfo

data class Snapshot(
        var groups: List<UpdateInfo>?,
        var items: List<DefaultSegment>?,
        var footers: List<DefaultSegment>?,
        var extras: List<UpdateInfo>?,
        var sections: List<LegacyUpdateInfo>?,
        val level: Int,
)
