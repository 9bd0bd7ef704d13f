package app.ui.state

import java.util.concurrent.CopyOnWriteArraySet

/** The UI states that take part once the app's config is applied, attached once each. */
class UiStateManager private constructor() {

    private val attached = CopyOnWriteArraySet<Any>()

    fun attach(state: Any) {
        attached.add(state)
    }

    companion object {
        private val holder = lazy { UiStateManager() }

        @JvmStatic
        fun getInstance(): UiStateManager = holder.value
    }
}
