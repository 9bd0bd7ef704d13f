/*
 * Marks work in progress, and StateObserver ignores it.
 */
package app.common.base

object LoadingState : UiState()
