/*
 * Treats each received value as a Throwable, reports its message through the view model's view,
 * and resets state to the default.
 */
package app.reader.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import app.codec.StringDecoder

class ErrorConsumer<T>(val viewModel: ReaderViewModel) : Consumer<Any> {
    override fun accept(data: Any) {
        val error = data as Throwable
        viewModel.view().error(StringDecoder.ByteStringDecoder(byteArrayOf(), 140) + error.message)
        viewModel.state.setValue(viewModel.createDefaultState())
    }
}
