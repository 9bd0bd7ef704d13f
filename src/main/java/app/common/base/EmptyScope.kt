/*
 * A single shared instance of NetworkTestViewModel that adds no members.
 */
package app.common.base

internal object EmptyScope : NetworkTestViewModel()
