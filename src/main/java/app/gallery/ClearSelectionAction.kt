/*
 * Runs later as the gallery's clearAction, removing the listener's item from that listener's
 * gallery.
 */
package app.gallery

class ClearSelectionAction(val listener: RemoveStatusListener) : Function0<Unit> {
    override fun invoke() {
        listener.gallery.removeItem(listener.item)
    }
}
