package com.mc.cpyr.lib_camera

/**
 * The magic camera's face effects, in the order that the style pickers number them (0 to 3), then the
 * background-change ages.
 */
enum class FaceType {
    AGE_CHANGE,
    BACK_CHILDHOOD,
    CARTOON,
    SWAP_GENDER,
    BACK_ADULT,
    BACK_OLD,
    BACK_TODDLER;

    /** The name the effect is reported and shown under. */
    val value: String
        get() = name
}
