/*
 * Empties the shared ItemRegistry items list when this view model is cleared.
 */
package app.splash

import app.registry.ItemRegistry
import app.ui.base.binding2.BaseViewModel

class CacheClearViewModel : BaseViewModel() {

    override fun onCleared() {
        ItemRegistry.instance.items.clear()
    }
}
