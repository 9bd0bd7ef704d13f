package app.speed.ui

import app.codec.StringDecoder
import ByteStrings.holder.Cache2
import androidx.lifecycle.LiveData
import app.config.store.PreferenceStore
import app.util.Lazies
import androidx.lifecycle.map

/**
 * 倍速选择。
 *
 * 倍速值本身走偏好存储（[PreferenceStore.readInt]），默认 2。
 * [speedLevel] 写入后立即生效，下游 [speed] 自动映射。
 */
class SpeedViewModel private constructor() {

  private val speedLevel = Cache2<Int>()
  private val speedLiveData = Lazies.of {
    speedLevel.map(SpeedMapper(this))
  }

  /** 实际播放速率（1.0 / 1.2 / 1.3）。 */
  val speed: LiveData<Float>
    get() = speedLiveData.value

  /** The rate that text sizes scale by: the same as [speed]. */
  fun getScale(): LiveData<Float> = speed

  /** The text-size level (1..3) in force. */
  val level: Int
    get() = speedLevel.value ?: 2

  /** Keeps [level] (1..3) as the text-size level, in the preference store too; [speed] follows it. */
  fun setScale(level: Int) {
    PreferenceStore.instance().writeInt(level)
    speedLevel.update(level)
  }

  init {
    /* 默认 2 -> 1.2x。 */
    var level = PreferenceStore.instance().readInt()
    if (level !in 1..3) {
      level = 2
    }
    speedLevel.update(level)
  }

  companion object {
    private val instanceHolder = Lazies.of { SpeedViewModel() }

    init {
      StringDecoder.provideValue(byteArrayOf(), 216)
    }

    val instance: SpeedViewModel
      get() = instanceHolder.value

    @JvmStatic
    @JvmName("instanceOf")
    fun getInstance(): SpeedViewModel = instance
  }
}
