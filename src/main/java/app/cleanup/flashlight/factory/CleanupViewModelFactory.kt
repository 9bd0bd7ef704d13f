/*
 * Builds ToolsViewModel for a ViewModelProvider, giving each one a new CleanupIconRepository, and
 * rejects any other requested class with an IllegalArgumentException.
 */
package app.cleanup.flashlight.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cleanup.flashlight.repo.CleanupIconRepository

class CleanupViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            // The unchecked cast holds because the check above shows ToolsViewModel is a subtype
            // of T.
            return ToolsViewModel(CleanupIconRepository()) as T
        }
        throw IllegalArgumentException("7TdncxX3zJmRvmigrX7LojrZoodl9uoBw6q0t8Y=")
    }
}
