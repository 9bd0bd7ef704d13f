package com.mc.cpyr.lib_common.utils.anim

/** The kinds of animation that the screens pick their animator by (by position). */
enum class AnimType {
    ROTATION,
    VALUE,
    ALPHA,
    ZOOM
}
