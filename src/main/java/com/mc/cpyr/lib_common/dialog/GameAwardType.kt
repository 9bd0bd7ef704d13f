package com.mc.cpyr.lib_common.dialog

/** What a game round awards: gold, a red packet, a gift bag, or a hint (the wrong-answer tips). */
enum class GameAwardType {
    GOLD,
    REDPACKET,
    GIFTBAG,
    HINT
}
