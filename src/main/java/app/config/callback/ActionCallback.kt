/*
 * Declares one callback method that takes no arguments and returns nothing.
 */
package app.config.callback

public interface ActionCallback {
	public fun onTriggered(): Unit
}
