package com.mc.cpyr.lib_common.utils

/** The gold sound's player, as the lucky wheel imports it. */
typealias GoldSoundPlayer = app.anim.fly.MediaPlayerHolder
