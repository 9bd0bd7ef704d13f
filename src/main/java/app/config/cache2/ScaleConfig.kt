package app.config.cache2

import app.speed.ui.SpeedViewModel

/** The text-size dialog's scale: seek bar positions 0..2 stand for the app's text-size levels 1..3. */
class ScaleConfig private constructor() {

    /** Where the level is kept: the app's text-size model, which the text scalers follow. */
    val store: SpeedViewModel
        get() = SpeedViewModel.instance

    /** The seek bar position of the level in force. */
    fun currentProgress(): Int = store.level - 1

    /** The level for a seek bar position. */
    fun getScale(progress: Int): Int = progress + 1

    companion object {
        val instance: ScaleConfig by lazy { ScaleConfig() }
    }
}
