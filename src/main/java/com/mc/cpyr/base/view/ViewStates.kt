package com.mc.cpyr.base.view

/** The magic camera home's names for the base page model and its states (the wallpaper page's in the app's base). */
typealias BaseViewModel = app.common.base.GoldViewModel

/** The state after a load, the one the wallpaper page hides its progress on. */
internal typealias LoadedState = app.common.base.EmptyScope

/** A failed load: the state that carries its message. */
typealias ErrorState = app.common.base.MessageState
