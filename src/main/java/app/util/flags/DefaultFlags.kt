/*
 * Base handler that is always enabled, has priority 1 and ignores toggles.
 */
package app.util.flags

abstract class DefaultFlags : FlagHandler {
  override fun isEnabled(): Boolean {
    return true
  }

  override fun getPriority(enabled: Boolean): Int = 1

  override fun onToggled(enabled: Boolean) {
  }
}
