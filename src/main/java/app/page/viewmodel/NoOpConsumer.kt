/*
 * A Consumer of AdCallback whose accept ignores every value.
 */
package app.page.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import sdk.data.store.AdCallback

object NoOpConsumer : Consumer<AdCallback> {
        override fun accept(t: AdCallback) {
        }
    }
