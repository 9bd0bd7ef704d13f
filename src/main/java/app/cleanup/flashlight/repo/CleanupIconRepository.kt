/*
 * Serves a fixed list of eight tool entries, each tagged with a type code, and maps each code to
 * an icon resource. getItems builds a new list on every call, ordered 111, 211 and so on up to
 * 811. iconResource resolves those same codes, and saveItems stores nothing.
 */
package app.cleanup.flashlight.repo

import app.cleanup.flashlight.repo.source.CleanupIconSource
import app.menu.model.TypedItem
import app.cleanup.ResourceIds

class CleanupIconRepository : CleanupIconSource {

    override fun iconResource(type: Int) = when(type) {
        111 -> ResourceIds.cleanup_icon_tools_weather
        211 -> ResourceIds.cleanup_icon_tools_calendar
        311 -> ResourceIds.cleanup_icon_tools_flow
        411 -> ResourceIds.cleanup_icon_tools_parameter
        511 -> ResourceIds.cleanup_icon_tools_flashlight_open
        611 -> ResourceIds.cleanup_icon_tools_font
        711 -> ResourceIds.cleanup_icon_tools_alarm
        811 -> ResourceIds.cleanup_icon_tools_album
        else -> ResourceIds.cleanup_icon_tools_weather
    }

    /**
     * Nothing is persisted, so callers get false whatever list they pass.
     */
    override suspend fun saveItems(models: List<TypedItem>) = false

    override suspend fun getItems() : List<TypedItem> {
        val models = ArrayList<TypedItem>()
        models.add(TypedItem(111))
        models.add(TypedItem(211))
        models.add(TypedItem(311))
        models.add(TypedItem(411))
        models.add(TypedItem(511))
        models.add(TypedItem(611))
        models.add(TypedItem(711))
        models.add(TypedItem(811))
        return models
    }
}
