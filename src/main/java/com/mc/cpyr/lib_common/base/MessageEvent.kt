package com.mc.cpyr.lib_common.base

/** The scratch card's name for the one-off page message [UiEvent]. */
typealias MessageEvent = UiEvent
