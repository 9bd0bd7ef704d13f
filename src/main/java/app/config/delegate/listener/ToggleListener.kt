/*
 * Same shape as FlagListener: one method taking a Boolean, returning nothing.
 */
package app.config.delegate.listener

public interface ToggleListener {
	public fun onChanged(value: Boolean): Unit
}
