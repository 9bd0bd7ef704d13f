/*
 * Declares what an SDK client must provide: attaching to a Context, handling and dispatching
 * Intents, start and release, adding and removing SdkListener, and reporting readiness, version,
 * name and extras.
 */
package app.config.delegate

import android.content.Context
import android.content.Intent

/** SDK 客户端接口。 */
interface SdkClient {
  fun attach(context: Context?)

  fun handleIntent(context: Context, intent: Intent)

  fun getVersion(): String

  fun dispatchIntent(context: Context, intent: Intent)

  fun release()

  fun addListener(listener: SdkListener)

  fun removeListener(listener: SdkListener?)

  fun start()

  fun isReady(): Boolean

  fun getExtras(): SdkExtras

  fun getName(): String
}
