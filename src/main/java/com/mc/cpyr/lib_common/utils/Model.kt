package com.mc.cpyr.lib_common.utils

/** The reward game that is being played: the lucky wheel, the idiom game or the scratch card. */
enum class Model {
    LOTTERY,
    PHRASE,
    SCRATCH,
}
