/*
 * Declares one callback method that takes a Boolean and returns nothing.
 */
package app.config.delegate.listener

public interface FlagListener {
	public fun onChanged(value: Boolean): Unit
}
