/*
 * Handles an error from the stored-state stream. It resets the view model to a new default
 * PageState with count 50 and enabled true. It then publishes the enabled flag and a count
 * message, and logs the error's message.
 */
package app.page.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import app.page.state.PageState

class ErrorStateConsumer<T : Any>(private val viewModel: PageViewModel) : Consumer<T> {
        override fun accept(t: T) {
            val throwable = t as Throwable
            viewModel.pageState = PageState()
            viewModel.pageCount = viewModel.pageState.pageCount
            viewModel.enabledData.setValue(viewModel.pageState.enabled)
            viewModel.messageData.oOOOo0oO("${O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 64)}${viewModel.pageCount}")
            viewModel.getLogger().e("${O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 10)}${throwable.message}")
        }
    }
