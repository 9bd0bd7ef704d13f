/*
 * A concrete BaseViewModel that adds nothing to it.
 */
package app.ui.base

class DefaultViewModel : BaseViewModel()
