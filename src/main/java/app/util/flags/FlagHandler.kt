/*
 * Contract for a flag: delay, priority, enabled state, toggle callback and suspended result.
 */
package app.util.flags

interface FlagHandler {
  fun getDelay(value: Int): Long

  fun getPriority(enable: Boolean): Int

  fun isEnabled(): Boolean

  fun onToggled(enabled: Boolean)
  suspend fun awaitResult(): Boolean
}
