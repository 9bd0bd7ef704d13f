/*
 * Closed set of page states, which launchWithState sets and StateObserver reads.
 */
package app.common.base

sealed class UiState
