package app.network.client

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.scopeLaunchBlock(block: suspend () -> Unit) {
  try {
    block()
  } catch (ex: Throwable) {
    ex.printStackTrace()
  }
}

/** [scopeLaunchBlock] as a launch block (`launch(block = ScopeLaunchBlock(task))`): runs [block], printing what it throws. */
internal class ScopeLaunchBlock(private val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = scope.scopeLaunchBlock(block)
}
