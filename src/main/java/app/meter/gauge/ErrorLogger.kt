/*
 * Logs the message of each throwable it receives at error level, after a decoded prefix, through
 * the presenter's tagged logger.
 */
package app.meter.gauge

import io.reactivex.rxjava3.functions.Consumer
import app.codec.base64.Base64Decoder

class ErrorLogger<T>(private val presenter: PrecisionPresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.getLogger().e(Base64Decoder.decode(byteArrayOf(), 237) + throwable.message)
    }
}
