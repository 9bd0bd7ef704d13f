package app.cache.model

import android.net.Uri
import app.codec.base64.Base64Decoder
import app.codec.bytes.ByteStringDecoder
import app.media.model.ParcelRecord

/**
 * Representa un formato de media con sus propiedades.
 *
 * @property [id] Identificador interno del formato.
 * @property [width] Ancho del formato de video.
 * @property [height] Altura del formato de video.
 * @property [label] Etiqueta del formato de audio.
 * @property [language] Idioma del formato de audio.
 * @property [codecs] Codecs utilizados en el formato.
 * @property [bitrate] Tasa de bits del formato.
 * @property [durationUs] Duración en microsegundos del formato.
 * @property [drmInitData] Datos de DRM utilizados en el formato.
 */
class MediaFormat(
    var id: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var label: String = "",
    var language: String = "",
    var bitrate: Long = 0L,
    var durationUs: Long = 0L,
    var codecs: String = "",
    var drmInitData: ParcelRecord? = null,
    var rotation: Int = -1,
    var uri: Uri? = null
) {

    /** A file of a chat app's category, as its scan actions (app.report.scan) name the fields. */
    constructor(
        status: Int, fileType: Int, label: String, sizeLabel: String, updatedAt: Long, length: Long, summary: String,
        data: ParcelRecord?
    ) : this("", status, fileType, label, sizeLabel, updatedAt, length, summary, data)

    /** The file's kind (held in [height]: 1 image, 3 video, 6 APK, ...), as the media grid reads it. */
    val type: Int
        get() = height

    /** The file's size in bytes (held in [durationUs]), as the list rows and the delete listener read it. */
    val size: Long
        get() = durationUs

    /** When the file was added (held in [bitrate], as the document list reads it), as the grid list names it. */
    val dateAdded: Long
        get() = bitrate

    /** The file's path (held in [codecs]), as the junk delete job reads it. */
    val path: String
        get() = codecs

    override fun toString(): String {
        return Base64Decoder.decode(byteArrayOf(), 115) + id +
                Base64Decoder.decode(byteArrayOf(), 126) + width +
                ByteStringDecoder.decode(byteArrayOf(), 139) + height +
                Base64Decoder.decode(byteArrayOf(), 239) + label +
                ByteStringDecoder.decode(byteArrayOf(), 202) + language +
                Base64Decoder.decode(byteArrayOf(), 47) + durationUs +
                ByteStringDecoder.decode(byteArrayOf(), 105) + codecs
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other)
            true
        else
            other is MediaFormat &&
                    id == other.id &&
                    width == other.width &&
                    height == other.height &&
                    label == other.label &&
                    language == other.language &&
                    bitrate == other.bitrate &&
                    durationUs == other.durationUs &&
                    codecs == other.codecs &&
                    drmInitData == other.drmInitData &&
                    rotation == other.rotation &&
                    uri == other.uri
    }

    override fun hashCode(): Int {
        var result = id.hashCode()

        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + label.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + bitrate.hashCode()
        result = 31 * result + durationUs.hashCode()
        result = 31 * result + codecs.hashCode()
        result = 31 * result + (drmInitData?.hashCode() ?: 0)
        result = 31 * result + rotation
        result = 31 * result + (uri?.hashCode() ?: 0)

        return result
    }
}
