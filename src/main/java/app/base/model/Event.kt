package app.base.model

import app.arch.state.UiState

/** A result as the pages' live data hold it: a [UiState], or null while it is under way or when it failed. */
typealias Event<T> = UiState<T>?
