/*
 * A Callable that returns Log2.defaultEvent() on each call; SdkOptions uses its shared INSTANCE as
 * the default factory.
 */
package app.config.delegate

import app.crash.Log2
import java.util.concurrent.Callable

/** 默认的 [Log2.ClickEvent] 提供者。 */
class ConfigLoader<V> : Callable<Log2.ClickEvent?> {
  override fun call(): Log2.ClickEvent {
    return Log2.defaultEvent()
  }

  companion object {
    @JvmField val INSTANCE = ConfigLoader<Any?>()
  }
}
