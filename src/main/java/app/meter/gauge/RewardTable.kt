/*
 * Contract for score-based rewards, implemented here by RewardCalculator.
 */
package app.meter.gauge

interface RewardTable {
    fun rollReward(score: Float): Int
    fun getRewardRanges(): List<IntRange>
    fun computeTier(score: Float): Int
}
