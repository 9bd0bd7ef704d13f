package com.mc.cpyr.lib_common.base

/** A one-off message that a game page's view model hands its page (e.g. "no chances left"). */
class UiEvent(val message: String)
