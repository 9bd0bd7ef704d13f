/*
 * Logs, through the view model's logger, the message of each error it receives, after a fixed
 * prefix.
 */
package app.page.viewmodel

import io.reactivex.rxjava3.functions.Consumer

class ErrorMessageConsumer<T : Any>(private val viewModel: PageViewModel) : Consumer<T> {
        override fun accept(t: T) {
            val throwable = t as Throwable
            viewModel.getLogger().e("${o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 2)}${throwable.message}")
        }
    }
