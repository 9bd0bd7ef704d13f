package com.mc.cpyr.module_lottery.mvvm.model

/**
 * The lucky wheel's state: the chances left of the day's [totalCount], whether spins follow each other by
 * themselves, and the spin-count tasks (5, 10 and 15 spins) with their progress.
 */
class LotteryInfo(
    var remainCount: Int,
    var totalCount: Int,
    var autoLottery: Boolean,
    var tasks: MutableList<Task>
) {
    /** A task: spins counted towards it and whether it is done. */
    class Task(var count: Int = 0, var finished: Boolean = false)
}
