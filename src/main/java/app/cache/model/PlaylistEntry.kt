package app.cache.model

import android.net.Uri
import app.codec.base64.Base64Decoder
import app.codec.bytes.ByteStringDecoder
import app.text.TextHelper

/**
 * Modelo de una entrada de una lista de reproducción de media.
 *
 * @param id identificador de la entrada en la lista de reproducción
 * @param title título de la entrada
 * @param duration duración de la entrada
 * @param artist artista de la entrada
 * @param album álbum de la entrada
 * @param uri URI del media de la entrada
 */
class PlaylistEntry(
    val id: Long = 0L,
    val title: String = "",
    val duration: Long = 0L,
    var artist: String = "",
    var album: String = "",
    var uri: Uri? = null
) {

    /** The entry's date, size and path (held in [id], [duration], [title]), as the chat apps' video scan reads them. */
    val updatedAt: Long get() = id
    val length: Long get() = duration
    val summary: String get() = title

    override fun equals(other: Any?): Boolean {
        return if (this === other)
            true
        else
            other is PlaylistEntry &&
                    id == other.id &&
                    title == other.title &&
                    duration == other.duration &&
                    artist == other.artist &&
                    album == other.album &&
                    uri == other.uri
    }

    override fun hashCode(): Int {
        var result = id.hashCode()

        result = 31 * result + title.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + artist.hashCode()
        result = 31 * result + album.hashCode()
        result = 31 * result + (uri?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decoder.decode(byteArrayOf(), 26)).append(id)
            .append(ByteStringDecoder.decode(byteArrayOf(), 190))
            .append(title)
            .append(ByteStringDecoder.decode(byteArrayOf(), 155)).append(duration)
            .append(Base64Decoder.decode(byteArrayOf(), 202)).append(artist)
            .append(ByteStringDecoder.decode(byteArrayOf(), 6))
            .append(album).append(ByteStringDecoder.decode(byteArrayOf(), 39))
            .append(uri)
        // The helper appends the closing text and builds the final string
        return TextHelper.appendAndBuild(byteArrayOf(), 243, builder)
    }
}
