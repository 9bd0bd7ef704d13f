/*
 * Maps a score to a random reward count, to a tier index, and to a fixed list of six reward
 * ranges.
 */
package app.meter.gauge

class RewardCalculator : RewardTable {

    /**
     * Branches are checked in order over closed ranges, so a boundary score goes to the lower
     * band: 40f yields 7..15, 75f yields 2, and negatives, scores above 90 or NaN yield 1.
     */
    override fun rollReward(score: Float): Int = when(score) {
        in 0f..40f -> IntRange(7, 15).random()
        in 40f..50f -> IntRange(3, 7).random()
        in 50f..60f -> IntRange(2, 5).random()
        in 60f..70f -> IntRange(2, 3).random()
        in 70f..80f -> 2
        in 80f..90f -> IntRange(1, 2).random()
        else -> 1
    }

    /**
     * A new list is built on each call.
     */
    override fun getRewardRanges(): List<IntRange> = listOf(
        IntRange(400, 600),
        IntRange(300, 400),
        IntRange(200, 300),
        IntRange(100, 200),
        IntRange(30, 50),
        IntRange(10, 25)
    )

    /**
     * Uses the same bands as rollReward; because 80..90 and else both give 5, results stay in
     * 0..5, matching the six entries of getRewardRanges.
     */
    override fun computeTier(score: Float): Int = when(score) {
        in 0f..40f -> 0
        in 40f..50f -> 1
        in 50f..60f -> 2
        in 60f..70f -> 3
        in 70f..80f -> 4
        in 80f..90f -> 5
        else -> 5
    }
}
