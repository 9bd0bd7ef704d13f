/*
 * Holds message texts, icons, a type, an id and a percent value bound from JSON by Gson through
 * the SerializedName keys. The nullable fields are read through getters that turn null into "" or
 * into a fixed fallback text. This is needed because an explicit JSON null overwrites the field
 * initializer.
 */
package com.tz.gg.appproxy.config.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WinMsg : Serializable {
    @SerializedName("icon1")
    var _icon1Uri: String? = ""

    @SerializedName("text1")
    var _text1: String? = ""

    @SerializedName("icon2")
    var _icon2Uri: String? = ""

    @SerializedName("text2")
    var _text2: String? = ""

    @SerializedName("msgType")
    var cateType: String = ""

    @SerializedName("msgId")
    var id: String = ""

    @SerializedName("btnText")
    var _btnText1: String? = ""
    fun getBtnText1(): String {
        return _btnText1 ?: ""
    }

    /**
     * Starts null rather than "", so the fallback text is used both when the key is missing and
     * when it is null; an empty string from JSON stays empty.
     */
    @SerializedName("finshMsg")
    var _cleanAfterText: String? = null
    fun getCleanAfterText(): String {
        return _cleanAfterText ?: O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 248)
    }

    @SerializedName("loadingMsg")
    var _cleaningText: String? = null
    fun getCleaningText(): String {
        return _cleaningText ?: o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 29)
    }

    @SerializedName("per")
    var percent: String = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 11)


    fun getIcon1Uri(): String {
        return _icon1Uri ?: ""
    }

    fun getIcon2Uri(): String {
        return _icon2Uri ?: ""
    }

    fun getText1(): String {
        return _text1 ?: ""
    }

    fun getText2(): String {
        return _text2 ?: ""
    }

    companion object {
        val CATE_UNLOCK: String = run {
            val bs = byteArrayOf()
            // Walks from the end so each byte is XORed with its predecessor before that
            // predecessor changes; index 0 is then XORed with the constant 46.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (46 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }

        @JvmField
        val CATE_HOME = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 188)
    }
}
