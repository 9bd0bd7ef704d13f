package com.mc.cpyr.lib_common.widgets.header

/** The idiom page's header actions, under the name the page builds them by. */
typealias ToolbarListener = app.phrase.observer.PhraseHeaderActions
