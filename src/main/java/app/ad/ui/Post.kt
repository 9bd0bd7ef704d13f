/*
 * Models one post as read by Gson from JSON with short field keys, plus two display members that
 * are not part of the JSON. After deserializing, callers run parseTagsAndDate (or its alias
 * process) to split the raw tag string and turn the seconds timestamp into formatted text.
 */
package app.ad.ui

import app.codec.StringDecoder
import guard.text.TextDecoder
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

open class Post {
    @SerializedName("f")
    var avatar: String = ""
    @SerializedName("u")
    var userName: String = ""
    @SerializedName("t")
    var title: String = ""
    @SerializedName("p")
    var timestamp: String = ""
    @SerializedName("i")
    var tagString: String = ""
    @SerializedName("c")
    var content: String? = ""
    @SerializedName("display")
    var displayName: String = ""
    @SerializedName("cmt_num")
    var commentCount: String = ""

    /**
     * Gson skips transient fields, so these stay at their defaults until parseTagsAndDate fills
     * them.
     */
    @Transient
    var formattedDate: String = ""

    @Transient
    var tags: List<String>? = null

    /**
     * Can be called again; each call overwrites tags and formattedDate from the current raw
     * values.
     */
    fun parseTagsAndDate() {
        if (!tagString.isNullOrEmpty()) {
            val splitResult = tagString.split(*charArrayOf())
            // tags is only replaced when the split gives at least one piece, and otherwise keeps
            // its earlier value.
            if (splitResult.isNotEmpty()) {
                tags = splitResult
            }
        }
        // The timestamp is in seconds.
        timestamp.toLongOrNull()?.let { time ->
            val date = Date(time * 1000)
            // A new formatter is made on each call and uses the default locale and time zone.
            formattedDate = SimpleDateFormat(TextDecoder.decode(byteArrayOf(), 103)).format(date)
        }
    }

    /** Makes the shown members (tags, date) from the raw ones (the list mappers' name for [parseTagsAndDate]). */
    fun process() = parseTagsAndDate()

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 219)
            StringDecoder.decode(byteArrayOf(), 9)
            StringDecoder.decode(byteArrayOf(), 124)
            TextDecoder.decode(byteArrayOf(), 237)
        }
    }
}
