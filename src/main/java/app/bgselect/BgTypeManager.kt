package app.bgselect

import app.codec.base64.Base64Decoder
import app.camera.image.LogFactory
import app.face.model.FaceSample
import app.config.cache2.EventDispatcher
import com.data.repo.core.model.entry.CacheEntry
import shared.cache.Cache2
import app.codec.StringDecoder
import com.mc.cpyr.lib_camera.FaceType

//上报
object BgTypeManager {
    /** Callers reach the manager as `BgTypeManager.instance` too. */
    @JvmField
    val instance: BgTypeManager = this

    var type = FaceType.BACK_CHILDHOOD

    /** [type] set in its Java setter's form, as the face type picker calls it. */
    @JvmName("selectType")
    fun setType(type: FaceType) {
        this.type = type
    }

    /** Picks the effect by the name it is reported under ([FaceType.value]). */
    fun setTypeName(name: String) {
        this.type = FaceType.values().first { it.value == name }
    }

    @JvmField
    var currentIndex = 0
    @JvmField
    var lastIndex = -1

    /** The model pictures page sets the two indexes under these names. */
    var selectedType: Int
        get() = currentIndex
        set(value) { currentIndex = value }
    var selectedPosition: Int
        get() = lastIndex
        set(value) { lastIndex = value }

    /** The photo scan page hands these to the compress task as the picture's rotation and camera facing. */
    @JvmField
    var compressWidth = 0
    @JvmField
    var compressHeight = 0

    @JvmField
    val cache = Cache2<CacheEntry<FaceSample>>()

    fun reportEvent(eventId: String) {
        LogFactory.createLog().d(Base64Decoder.decodeBase64(byteArrayOf(), 224) + "${type.value}")
        when (type) {
            FaceType.BACK_ADULT -> {
                EventDispatcher.dispatch(
                    eventId, mapOf(
                        StringDecoder.decodeString(byteArrayOf(), 231) to StringDecoder.decodeString(byteArrayOf(), 255)
                    )
                )
            }
            FaceType.BACK_OLD -> {
                EventDispatcher.dispatch(
                    eventId,
                    mapOf(StringDecoder.decodeString(byteArrayOf(), 19) to Base64Decoder.decodeBase64(byteArrayOf(), 188))
                )
            }

            FaceType.BACK_CHILDHOOD -> {
                EventDispatcher.dispatch(
                    eventId,
                    mapOf(
                        Base64Decoder.decodeBase64(byteArrayOf(), 10) to StringDecoder.decodeString(byteArrayOf(), 3))
                )
            }
            FaceType.BACK_TODDLER -> {
                EventDispatcher.dispatch(
                    eventId,
                    mapOf(
                        Base64Decoder.decodeBase64(byteArrayOf(), 242) to Base64Decoder.decodeBase64(byteArrayOf(), 134))
                )
            }
            else -> {}
        }
    }

}
