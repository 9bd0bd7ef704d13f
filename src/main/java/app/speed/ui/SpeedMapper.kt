/*
 * Maps a stored level to a playback rate for SpeedViewModel's LiveData mapping.
 */
package app.speed.ui

import ByteStrings.function.ValueMapper
import java.util.Objects

/** 1 -> 1.0x；其他（2/无）-> 1.2x；3 -> 1.3x。 */
class SpeedMapper(private val owner: SpeedViewModel) : ValueMapper<Int, Float> {
  override fun apply(level: Int): Float {
    val viewModel = owner
    Objects.requireNonNull(viewModel)
    // 1.2 is the fallback. Level 1 gives 1.0 and level 3 gives 1.3, while 2 or any other value,
    // such as 0 or 4, keeps 1.2.
    var speed = 1.2f
    if (level != 1) {
      if (level != 2 && level == 3) {
        speed = 1.3f
      }
    } else {
      speed = 1.0f
    }

    return speed
  }
}
