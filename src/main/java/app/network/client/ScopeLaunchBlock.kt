package app.network.client

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.scopeLaunchBlock(block: suspend () -> Unit) {
  try {
    block()
  } catch (ex: Throwable) {
    ex.printStackTrace()
  }
}
