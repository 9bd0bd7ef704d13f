package com.mc.cpyr.module_player

/** The player's states that the player module reports. */
enum class PlayState {
    PLAYING,
    COMPLETE
}
