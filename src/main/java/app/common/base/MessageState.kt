/*
 * Carries an error message, and a null message is neither logged nor shown.
 */
package app.common.base

class MessageState(val message: String?) : UiState()
