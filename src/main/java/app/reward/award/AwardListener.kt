/*
 * Declares a callback for award outcomes; onAward by default just delegates to onAwardResult, so
 * implementers only need to override onAwardResult.
 */
package app.reward.award

import com.mc.cpyr.lib_common.dialog.GameAwardType

interface AwardListener {
    fun onAwardResult(score: Float, reward: Int, winnerType: GameAwardType)

    fun onAward(score: Float, reward: Int, winnerType: GameAwardType) = onAwardResult(score, reward, winnerType)
}
