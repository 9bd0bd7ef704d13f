/*
 * Applies each value from the stored-state stream to the view model. It stores the state, copies
 * its page count, publishes its enabled flag and hands a count message to messageData. A null
 * value gets a new default PageState with count 50 and enabled true.
 */
package app.page.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import app.page.state.PageState

class StateConsumer<T : Any>(private val viewModel: PageViewModel) : Consumer<T> {
        override fun accept(t: T) {
            // The nullable cast lets null reach the else branch; any other non-PageState value
            // throws ClassCastException.
            val pageState = t as PageState?
            if (pageState != null) {
                viewModel.pageState = pageState
                viewModel.pageCount = pageState.pageCount
                viewModel.enabledData.setValue(pageState.enabled)
                viewModel.messageData.oOOOo0oO("${O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 197)}${viewModel.pageCount}")
            } else {
                viewModel.pageState = PageState()
                viewModel.pageCount = viewModel.pageState.pageCount
                viewModel.enabledData.setValue(viewModel.pageState.enabled)
                viewModel.messageData.oOOOo0oO("${o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 25)}${viewModel.pageCount}")
            }
        }
    }
