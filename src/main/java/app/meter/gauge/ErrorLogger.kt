package app.meter.gauge

import OO0OO00.o0o000O0.o0o000O0.oOOOo.ooO0oo0O
import app.codec.base64.Base64Decoder

class ErrorLogger<T>(private val presenter: PrecisionPresenter) : ooO0oo0O<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.getLogger().e(Base64Decoder.decode(byteArrayOf(), 237) + throwable.message)
    }
}
