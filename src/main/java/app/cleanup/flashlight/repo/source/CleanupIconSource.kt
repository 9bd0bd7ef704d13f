/*
 * Declares how tool items are loaded and saved, and how a type code maps to an icon resource id.
 */
package app.cleanup.flashlight.repo.source

import app.menu.model.TypedItem

interface CleanupIconSource {

    suspend fun getItems() : List<TypedItem>

    suspend fun saveItems(models: List<TypedItem>) : Boolean

    fun iconResource(type: Int) : Int
}
