package app.timesync.api

import app.sdk.remote.api.config.ApiConfig
import app.sdk.remote.api.service.ApiService
import app.sdk.remote.api.settings.ApiSettings
import app.codec.base64.Base64Decoder
import app.codec.bytes.ByteStringDecoder

import kotlin.LazyThreadSafetyMode

class AdHelper {
    lateinit var session: ApiService
    lateinit var config: ApiConfig
    lateinit var settings: ApiSettings
    fun initSession() {
        if (!::session.isInitialized) {
            this.config = ApiConfig(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0), ByteStringDecoder.decode(byteArrayOf(), 11))
            this.session = ApiService(this.config, Base64Decoder.decodeBase64WithKey(byteArrayOf(), 75))
            this.settings = ApiSettings(this.config, this.session.region)
        }
    }

    /** [initSession], as the effects' callers name it. */
    fun initialize() = initSession()

    fun prepare() = initSession()

    /** The session's client, as `FenriZaResultViewModel` names it. */
    val client: ApiService get() = session

    companion object {
        val instance: AdHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdHelper() }

        /** The session, as `TimeSession.initialize()` names it. */
        fun initialize(): AdHelper = instance

        fun instance(): AdHelper = instance

        /** [AdHelper.prepare] of the shared helper (the one-key clean page calls it before scene 19). */
        fun prepare() = instance.prepare()
        init {
            // Results are discarded.
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 168)
            ByteStringDecoder.decode(byteArrayOf(), 192)
        }
    }
}
