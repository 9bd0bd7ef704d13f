/*
 * Gathers stateless static helpers that build text for logs and error reports, fill maps, lists
 * and security-provider tables, and make small null-checked changes to Android views, windows and
 * spannable text. Helpers that take a StringBuilder append to it in place, and where they return a
 * String it is the builder's whole content, so the caller's builder keeps growing across calls.
 * The older null-check helpers compute their failure message from a byte payload and key through
 * StringDecoder or Base64Decoder before checking, even when the check passes, and then act on the
 * checked object. The helpers near the end pass every payload and key through StringDecoder.token
 * and hand the text to builders, maps, HiddenCall or lazy requireNotNull messages. The object
 * holds no fields, so call order matters only for the builders and maps that callers pass in.
 */
package app.text

import app.core.base.data.model.AdHelper
import app.core.base.data.model.ByteDecoder
import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher
import codec.xor.XorDecoder as StringTable
import kotlin.jvm.internal.Intrinsics as CoroutineUtils
import app.group.api.GroupApiHelper
import app.sdk.group.api.internal.listener.AdWebListener
import app.sdk.group.api.internal.listener.Params
import app.sdk.group.api.internal.log.ErrorLogger
import solvevik.init.SignKeys
import app.value.holder.impl.ValueHolder
import common.collection.ParamMap
import common.media.session.Action
import common.media.session.ModelHolder
import app.codec.HiddenCall
import app.codec.StringDecoder
import security.provider.util.key.StringPair
import kotlin.jvm.internal.Intrinsics as Preconditions

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Parcel
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.media2.common.MediaItem
import androidx.recyclerview.widget.RecyclerView

import com.kwad.sdk.core.log.b
import com.umeng.commonsdk.debug.UMLogUtils
import com.vimedia.ad.common.ADParam

import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Hashtable
import java.util.Locale
import java.util.Objects

import kotlin.jvm.internal.Ref

import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.DERObjectIdentifier
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

/**
 * Static helpers for building strings, logging, and small view, map and security-provider operations.
 */
object TextHelper {

    /**
     * Each Objects.requireNonNull throws NullPointerException with its tag as the message, checked
     * in the order req, path1, iv1, so the first null decides the message; only after all three
     * pass does it return the byte count of iv1.bytes.
     */
    @JvmStatic fun checkedLength(req: AdHelper, tag1: String?, path1: ByteDecoder, tag2: String?, iv1: ByteDecoder, tag3: String?): Int {
        Objects.requireNonNull(req, tag1)
        Objects.requireNonNull(path1, tag2)
        Objects.requireNonNull(iv1, tag3)
        return iv1.bytes.size
    }

    /**
     * Runs the same three checks in the same order as checkedLength, for callers that only need a
     * null to throw.
     */
    @JvmStatic fun checkNonNullFields(req: AdHelper, tag1: String?, path1: ByteDecoder, tag2: String?, iv1: ByteDecoder, tag3: String?) {
        Objects.requireNonNull(req, tag1)
        Objects.requireNonNull(path1, tag2)
        Objects.requireNonNull(iv1, tag3)
        iv1.bytes.size
    }

    /**
     * HashMap accepts a null key, so a null statusStr stores the listener value under null; an
     * existing entry with the same key is replaced.
     */
    @JvmStatic fun putStatus(r: AdWebListener, out: HashMap<Any?, Any?>, statusStr: String?) {
        out.put(statusStr, r.getValue())
    }

    /**
     * Concatenation with + renders null strings as "null", so ("x", 1, "y", 2, null) gives
     * "x1y2null".
     */
    @JvmStatic fun joinMixed(a: String?, b: Int, c: String?, d: Int, e: String?): String {
        return a + b + c + d + e
    }

    /**
     * A null prefix or Uri each becomes "null"; the Uri contributes its toString form.
     */
    @JvmStatic fun concatUri(s: String?, path: Uri?): String {
        return s + path
    }

    /**
     * The message for status is appended to the caller's builder before reporting, so ErrorLogger
     * gets prefix plus message as one text with e attached, and the builder still holds that text
     * afterwards.
     */
    @JvmStatic fun appendAndReport(status: Int, builder: StringBuilder, tag: String?, e: Throwable?) {
        builder.append(GroupApiHelper.getErrorMessage(status))
        ErrorLogger.report(tag, builder.toString(), e)
    }

    /**
     * A null msg is logged as empty text rather than passed on as null; the tag is null.
     */
    @JvmStatic fun logInfo(msg: String?) {
        Log.i(null, msg ?: "")
    }

    /**
     * Prefix and suffix are joined before logging, and either one shows as "null" when null.
     */
    @JvmStatic fun logInfo(msgPrefix: String?, msgSuffix: String?, tag: String?) {
        Log.i(tag, msgPrefix + msgSuffix)
    }

    /**
     * The failure message is decoded from the key bytes before the check, even when body is
     * non-null; a null body throws and alpha stays unchanged.
     */
    @JvmStatic fun setViewAlpha(nameKeyBytes: ByteArray, nameKey: Int, body: TextView, alpha: Float) {
        Preconditions.checkNotNull(body, Base64Decoder.decodeBase64WithKey(nameKeyBytes, nameKey))
        body.alpha = alpha
    }

    /**
     * Returns the builder's full content, not just the decoded piece, so earlier appends by the
     * caller are included.
     */
    @JvmStatic fun appendDecoded(block: ByteArray, blockOffset: Int, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(block, blockOffset))
        return builder.toString()
    }

    /**
     * length is only the starting capacity: longer text still fits as the builder grows, but a
     * negative length throws NegativeArraySizeException. For ("id=", 42L, ";") the result is
     * "id=42;".
     */
    @JvmStatic fun buildWithLong(length: Int, prefix: String?, cookie: Long, suffix: String?): String {
        return java.lang.StringBuilder(length).append(prefix).append(cookie).append(suffix).toString()
    }

    /**
     * The Throwable becomes text through its toString, so only its class name and message reach
     * the log, not the stack trace.
     */
    @JvmStatic fun logError(msgPrefix: String?, msgSuffix: Throwable?, tag: String?) {
        Log.e(tag, msgPrefix + msgSuffix)
    }

    /**
     * Appends a, cookie and b in that order and returns nothing; the caller reads the result from
     * its own builder.
     */
    @JvmStatic fun appendLongParts(builder: StringBuilder, a: String?, cookie: Long, b: String?) {
        builder.append(a)
        builder.append(cookie)
        builder.append(b)
    }

    /**
     * For (0, "w=", 3, ",h=", 4) the result is "w=3,h=4"; a capacity of 0 is allowed and the
     * builder grows.
     */
    @JvmStatic fun buildThreeInts(capacity: Int, a: String?, i1: Int, b: String?, i2: Int): String {
        return java.lang.StringBuilder(capacity).append(a).append(i1).append(b).append(i2).toString()
    }

    @JvmStatic fun concatLong(s: String?, cookie: Long): String {
        return s + cookie
    }

    @JvmStatic fun concatTwoInts(a: String?, i1: Int, b: String?, i2: Int): String {
        return a + i1 + b + i2
    }

    /**
     * Adds the RecyclerView's own text followed by its adapter, layout manager and context, each
     * through toString, so a missing adapter or layout manager shows as "null".
     */
    @JvmStatic fun appendExceptionLabel(p: RecyclerView, builder: StringBuilder): String {
        builder.append(" " + p.toString() + ", adapter:" + p.adapter + ", layout:" + p.layoutManager + ", context:" + p.context)
        return builder.toString()
    }

    /**
     * A null initial value starts the builder with the text "null".
     */
    @JvmStatic fun newBuilder(initial: String?): StringBuilder {
        return java.lang.StringBuilder().append(initial)
    }

    /**
     * The appended text stays in the caller's builder after logging, so reusing that builder
     * repeats earlier text in later log lines.
     */
    @JvmStatic fun logDebugBuilder(builder: StringBuilder, s: String?, tag: String?) {
        builder.append(s)
        Log.d(tag, builder.toString())
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending; ("a", 1, "b", 2)
     * leaves "a1b2" in it.
     */
    @JvmStatic fun newBuilderChain(length: Int, a: String?, i1: Int, b: String?, i2: Int): StringBuilder {
        return java.lang.StringBuilder(length).append(a).append(i1).append(b).append(i2)
    }

    /**
     * Assigning systemUiVisibility replaces the view's whole flag set with v rather than adding to
     * the earlier flags.
     */
    @JvmStatic fun setViewVisibilityFlags(nameKeyBytes: ByteArray, nameKey: Int, u: View, v: Int) {
        Preconditions.checkNotNull(u, Base64Decoder.decodeBase64WithKey(nameKeyBytes, nameKey))
        u.systemUiVisibility = v
    }

    /**
     * BouncyCastleProvider is a java.security.Provider and therefore a Properties table, so a
     * second put with an existing key replaces the value; if k1 equals k2 only v2 remains. The
     * returned builder is new and empty.
     */
    @JvmStatic fun putProviderPair(provider: BouncyCastleProvider, k1: String, v1: String, k2: String, v2: String): StringBuilder {
        provider.put(k1, v1)
        provider.put(k2, v2)
        return StringBuilder()
    }

    /**
     * Null key and null value are both kept, since HashMap allows them.
     */
    @JvmStatic fun singleEntryMap(a: String?, b: String?): HashMap<String?, String?> {
        return HashMap<String?, String?>().apply { put(a, b) }
    }

    @JvmStatic fun concatStrings(a: String?, b: String?): String {
        return a + b
    }

    /**
     * The ad parameter's id is appended to the caller's builder and the whole builder text is
     * logged at debug level.
     */
    @JvmStatic fun logDebugParamId(p: ADParam, builder: StringBuilder, tag: String?) {
        builder.append(p.id)
        Log.d(tag, builder.toString())
    }

    /**
     * A null s becomes the text "null" through toString, so (null, 3) returns 7 and ("ab", 3)
     * returns 5.
     */
    @JvmStatic fun lengthPlus(s: String?, v: Int): Int {
        return s.toString().length + v
    }

    /**
     * Only the haystack is lowercased, with the default locale, so a match needs needle already in
     * lowercase: ("Hello", "ell") is true while ("Hello", "Ell") is false.
     */
    @JvmStatic fun containsIgnoreCase(haystack: String, needle: String): Boolean {
        return haystack.lowercase(Locale.getDefault()).contains(needle)
    }

    /**
     * expected is checked with a decoded message before anything is read; reading moves the
     * parcel's position past the string, and a null string from the parcel makes the second check
     * throw NullPointerException.
     */
    @JvmStatic fun readParcelString(nameKeyBytes: ByteArray, nameKey: Int, expected: String, p: Parcel): String {
        Preconditions.checkNotNull(expected, StringDecoder.decode(nameKeyBytes, nameKey))
        val result = p.readString()
        Preconditions.checkNotNull(result)
        return result!!
    }

    /** [appendDecodedAndString], as the vest dialogs name it. */
    @JvmStatic fun appendDecoded(block: ByteArray, blockOffset: Int, builder: StringBuilder, s: String?): String =
        appendDecodedAndString(block, blockOffset, builder, s)

    /**
     * Decoded text goes in before s, so the result is whatever the builder held, then the decoded
     * text, then s.
     */
    @JvmStatic fun appendDecodedAndString(block: ByteArray, blockOffset: Int, builder: StringBuilder, s: String?): String {
        builder.append(StringDecoder.decode(block, blockOffset))
        builder.append(s)
        return builder.toString()
    }

    /**
     * The message is tag followed by the boolean, so ("ready=", true, ...) produces "ready=true",
     * which is passed together with logTag to b.a.
     */
    @JvmStatic fun logBoolean(tag: String?, value: Boolean, logTag: String?) {
        b.a(logTag, tag + value)
    }

    /**
     * Computes (a - b) * c + d; for (5.0, 1.0, 2.0, 3.0) that is 4 * 2 + 3 = 11.0, and NaN in any
     * input gives NaN.
     */
    @JvmStatic fun lerpDouble(a: Double, b: Double, c: Double, d: Double): Double {
        return (a - b) * c + d
    }

    /**
     * Appends the three pieces in order and returns the builder's whole text, including anything
     * the caller appended earlier.
     */
    @JvmStatic fun appendThreeStrings(builder: StringBuilder, a: String?, b: String?, c: String?): String {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        return builder.toString()
    }

    /**
     * The warning text is prefix then i1, for example ("retries=", 3) logs "retries=3".
     */
    @JvmStatic fun logWarnInts(capacity: Int, prefix: String?, i1: Int, tag: String?) {
        Log.w(tag, java.lang.StringBuilder(capacity).append(prefix).append(i1).toString())
    }

    @JvmStatic fun appendThreeStringsVoid(builder: StringBuilder, a: String?, b: String?, c: String?) {
        builder.append(a)
        builder.append(b)
        builder.append(c)
    }

    /**
     * Counts from the end, with index 1 meaning the last element: for a list of size 4, index 1
     * reads position 3 and index 4 reads position 0. Index 0, a negative index or one above the
     * size throws IndexOutOfBoundsException.
     */
    @JvmStatic fun getFromEnd(list: List<Any?>, index: Int): Any? {
        return list[list.size - index]
    }

    /**
     * The four strings are appended in order and the builder is returned open for more appends;
     * nulls add "null".
     */
    @JvmStatic fun newBuilderFour(capacity: Int, a: String?, b: String?, c: String?, d: String?): StringBuilder {
        return java.lang.StringBuilder(capacity).append(a).append(b).append(c).append(d)
    }

    /**
     * The int goes first, then both strings: (7, "x", "y") appends "7xy".
     */
    @JvmStatic fun appendIntStrings(builder: StringBuilder, i1: Int, a: String?, b: String?): String {
        builder.append(i1)
        builder.append(a)
        builder.append(b)
        return builder.toString()
    }

    /**
     * The label decoded by Base64Decoder comes before obj, whose toString, or "null", follows.
     */
    @JvmStatic fun appendDecodedObject(nameKeyBytes: ByteArray, nameKey: Int, builder: StringBuilder, obj: Any?): String {
        builder.append(Base64Decoder.decodeBase64WithKey(nameKeyBytes, nameKey))
        builder.append(obj)
        return builder.toString()
    }

    @JvmStatic fun newObjectRef(initial: Any?): Ref.ObjectRef<Any?> {
        CoroutineUtils.checkNotNull(initial)
        return Ref.ObjectRef()
    }

    /**
     * Same shape as logDebugParamId but logged at info level.
     */
    @JvmStatic fun logInfoParamId(p: ADParam, builder: StringBuilder, tag: String?) {
        builder.append(p.id)
        Log.i(tag, builder.toString())
    }

    @JvmStatic fun appendStringChar(builder: StringBuilder, s: String?, c: Char): String {
        builder.append(s)
        builder.append(c)
        return builder.toString()
    }

    /**
     * Appends four parts in order and returns nothing; (2, "/", 5, " done") appends "2/5 done".
     */
    @JvmStatic fun appendMixedParts(builder: StringBuilder, a: Int, s: String?, b: Int, e: String?) {
        builder.append(a)
        builder.append(s)
        builder.append(b)
        builder.append(e)
    }

    /**
     * The parameter check uses the decoded name; the color is applied to the window and its decor
     * view is returned so the caller can keep styling, and reading decorView creates the decor if
     * the window had none yet.
     */
    @JvmStatic fun setStatusBarColor(nameKeyBytes: ByteArray, nameKey: Int, r: Window, statusBarColor: Int): View {
        Preconditions.checkNotNullParameter(r, StringDecoder.decode(nameKeyBytes, nameKey))
        val statusColor = statusBarColor
        r.statusBarColor = statusColor
        return r.decorView
    }

    /** A count followed by its unit, e.g. the number of records and the word for them. */
    @JvmStatic fun formatCount(count: Int, unit: String?): String = count.toString() + unit

    /**
     * Same as newBuilderForView under another name: the TextView is only null-checked and the
     * returned builder is empty.
     */
    @JvmStatic fun newBuilder(nameKeyBytes: ByteArray, nameKey: Int, view: TextView): StringBuilder =
        newBuilderForView(nameKeyBytes, nameKey, view)

    @JvmStatic fun newBuilderForView(nameKeyBytes: ByteArray, nameKey: Int, type: TextView): StringBuilder {
        Preconditions.checkNotNull(type, Base64Decoder.decodeBase64WithKey(nameKeyBytes, nameKey))
        return StringBuilder()
    }

    /**
     * The long is appended before s, e.g. (42L, "ms") adds "42ms".
     */
    @JvmStatic fun appendLongString(builder: StringBuilder, cookie: Long, s: String?): String {
        builder.append(cookie)
        builder.append(s)
        return builder.toString()
    }

    /**
     * Takes its check message from StringDecoder where newBuilderForView uses Base64Decoder; both
     * return an empty builder after the check.
     */
    @JvmStatic fun newBuilderForTextView(block: ByteArray, blockOffset: Int, count: TextView): StringBuilder {
        Preconditions.checkNotNull(count, StringDecoder.decode(block, blockOffset))
        return StringBuilder()
    }

    /**
     * The event key comes from Base64Decoder. The map is cleared only after onEventWithParams
     * returns, so that call sees every entry and the caller gets back an empty map ready to
     * refill; if the call throws, the map keeps its entries.
     */
    @JvmStatic fun storeAndClear(bytes: ByteArray, blockOffset: Int, name: EventDispatcher, value: ParamMap<String, Any?>) {
        val key = Base64Decoder.decodeBase64WithKey(bytes, blockOffset)
        name.onEventWithParams(key, value)
        value.clear()
    }

    /**
     * StringBuffer synchronizes each append; the result equals a + b + c, with nulls as "null".
     */
    @JvmStatic fun joinStringBuffer(a: String?, b: String?, c: String?): String {
        return java.lang.StringBuffer().append(a).append(b).append(c).toString()
    }

    /**
     * For (0, "count=", 7L) the result is "count=7"; length only sets the initial capacity.
     */
    @JvmStatic fun buildIntStringLong(length: Int, a: String?, cookie: Long): String {
        return java.lang.StringBuilder(length).append(a).append(cookie).toString()
    }

    /**
     * positionDescription describes the parser's current state including line and column, and it
     * is placed before suffix in the returned text.
     */
    @JvmStatic fun appendParserPosition(xpp: XmlPullParser, builder: StringBuilder, suffix: String?): String {
        builder.append(xpp.positionDescription)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * The label joins the caller's text and the whole builder text is reported together with
     * cause.
     */
    @JvmStatic fun appendAndLogError(label: String?, builder: StringBuilder, tag: String?, cause: Throwable?) {
        builder.append(label)
        ErrorLogger.report(tag, builder.toString(), cause)
    }

    /**
     * Only the Base64Decoder text is appended; the return value is the builder's full content.
     */
    @JvmStatic fun appendDecodedOnly(block: ByteArray, blockOffset: Int, builder: StringBuilder): String {
        builder.append(Base64Decoder.decodeBase64WithKey(block, blockOffset))
        return builder.toString()
    }

    /** [appendDecodedInt], as the content-feed listener names it. */
    @JvmStatic fun appendDecoded(block: ByteArray, blockOffset: Int, builder: StringBuilder, value: Int) =
        appendDecodedInt(block, blockOffset, builder, value)

    /**
     * Like appendDecodedIntAlt but the label comes from Base64Decoder; nothing is returned.
     */
    @JvmStatic fun appendDecodedInt(block: ByteArray, blockOffset: Int, builder: StringBuilder, value: Int) {
        builder.append(Base64Decoder.decodeBase64WithKey(block, blockOffset))
        builder.append(value)
    }

    /**
     * The debug host from GroupApiHelper precedes a in the returned text.
     */
    @JvmStatic fun appendLabelAndString(builder: StringBuilder, a: String?): String {
        builder.append(GroupApiHelper.getDebugHost())
        builder.append(a)
        return builder.toString()
    }

    /**
     * StringDecoder counterpart of appendDecodedObject: decoded label first, then obj's text or
     * "null".
     */
    @JvmStatic fun appendDecodedObjectAlt(block: ByteArray, blockOffset: Int, builder: StringBuilder, obj: Any?): String {
        builder.append(StringDecoder.decode(block, blockOffset))
        builder.append(obj)
        return builder.toString()
    }

    /**
     * Float form of lerpDouble: (2f, 1f, 0.5f, 1f) gives 1 * 0.5 + 1 = 1.5f.
     */
    @JvmStatic fun lerpFloat(a: Float, b: Float, c: Float, d: Float): Float {
        return (a - b) * c + d
    }

    /**
     * The exception contributes its toString, so class name and message, not the stack trace.
     */
    @JvmStatic fun concatException(a: String?, cause: IOException?): String {
        return a + cause
    }

    @JvmStatic fun concatObject(a: String?, obj: Any?): String {
        return a + obj
    }

    /**
     * The provider key is the builder's whole text after oid is appended, so any prefix already in
     * the builder becomes part of the key; a null oid adds "null".
     */
    @JvmStatic fun putIdentifierEntry(builder: StringBuilder, oid: DERObjectIdentifier?, provider: BouncyCastleProvider, a: String) {
        builder.append(oid)
        provider.put(builder.toString(), a)
    }

    /**
     * Stores list under key, adds a to holder even when null, and hands back a fresh empty map for
     * the caller to fill next.
     */
    @JvmStatic fun putAndAddToList(map: HashMap<Any?, Any?>, key: String?, list: List<Any?>?, holder: ArrayList<Any?>, a: HashMap<Any?, Any?>?): HashMap<Any?, Any?> {
        map.put(key, list)
        holder.add(a)
        return HashMap()
    }

    /**
     * The builder starts with the single char and can be appended to further.
     */
    @JvmStatic fun newBuilderChar(c: Char): StringBuilder {
        return StringBuilder().append(c)
    }

    /**
     * Same message shape as the three-argument logInfo but logged at error level.
     */
    @JvmStatic fun logError2(msgPrefix: String?, msgSuffix: String?, tag: String?) {
        Log.e(tag, msgPrefix + msgSuffix)
    }

    /**
     * Returns the synchronized buffer itself so more text can follow.
     */
    @JvmStatic fun newStringBuffer(a: String?, b: String?): StringBuffer {
        return java.lang.StringBuffer().append(a).append(b)
    }

    /**
     * javaClass.name is the runtime class's binary name, so nested classes show with a dollar
     * sign, such as "Outer$Inner".
     */
    @JvmStatic fun appendParamClassName(param: CipherParameters, builder: StringBuilder): String {
        builder.append(param.javaClass.name)
        return builder.toString()
    }

    /**
     * The File contributes its path as given, not resolved to an absolute path.
     */
    @JvmStatic fun concatFile(a: String?, path: File?, b: String?): String {
        return a + path + b
    }

    /**
     * The name check uses a StringDecoder message; the returned ParamMap is new and empty.
     */
    @JvmStatic fun newDecodedRef(bytes: ByteArray, blockOffset: Int, name: String): ParamMap<String, Any?> {
        Preconditions.checkNotNullParameter(name, StringDecoder.decode(bytes, blockOffset))
        return ParamMap()
    }

    /**
     * For ("page ", 3, " of 9") the result is "page 3 of 9".
     */
    @JvmStatic fun concatIntMiddle(a: String?, v: Int, b: String?): String {
        return a + v + b
    }

    /**
     * ASN1Sequence.size() is the number of elements in the sequence, appended as decimal text.
     */
    @JvmStatic fun appendSequenceSize(seq: ASN1Sequence, builder: StringBuilder): String {
        builder.append(seq.size())
        return builder.toString()
    }

    @JvmStatic fun newIntRef(initial: Any?): Ref.IntRef {
        CoroutineUtils.checkNotNull(initial)
        return Ref.IntRef()
    }

    /**
     * addFlags ORs the flags into the new Intent; starting from a Context that is not an Activity
     * needs FLAG_ACTIVITY_NEW_TASK among them.
     */
    @JvmStatic fun startActivityWithFlags(ctx: Context, target: Class<*>, flags: Int) {
        val intent = Intent(ctx, target)
        intent.addFlags(flags)
        ctx.startActivity(intent)
    }

    /**
     * The Resources object is checked with a Base64Decoder message and its current display metrics
     * are returned as Resources provides them.
     */
    @JvmStatic fun getDisplayMetricsOf(nameKeyBytes: ByteArray, nameKey: Int, h: Resources): DisplayMetrics {
        Preconditions.checkNotNull(h, Base64Decoder.decodeBase64WithKey(nameKeyBytes, nameKey))
        return h.displayMetrics
    }

    /**
     * The exception shows only through its toString, appended after the prefix.
     */
    @JvmStatic fun logExceptionError(msgPrefix: String?, msgSuffix: Exception?, tag: String?) {
        Log.e(tag, msgPrefix + msgSuffix)
    }

    /**
     * Appends both strings and returns the builder's whole text.
     */
    @JvmStatic fun appendTwoStrings(builder: StringBuilder, a: String?, b: String?): String {
        builder.append(a)
        builder.append(b)
        return builder.toString()
    }

    /**
     * The int is appended and the whole builder text, not just the number, is logged at info
     * level.
     */
    @JvmStatic fun logInfoAppendInt(builder: StringBuilder, i1: Int, tag: String?) {
        builder.append(i1)
        Log.i(tag, builder.toString())
    }

    /**
     * Int addition wraps on overflow: Int.MAX_VALUE + 1 + 0 + 0 becomes Int.MIN_VALUE.
     */
    @JvmStatic fun sumFour(a: Int, b: Int, c: Int, d: Int): Int {
        return a + b + c + d
    }

    /**
     * For (5, " items") the result is "5 items".
     */
    @JvmStatic fun concatIntString(a: Int, b: String?): String {
        return a.toString() + b
    }

    /**
     * The map's toString, such as "{a=1}", is appended before reporting; the returned a + b is
     * independent of the map and wraps on overflow.
     */
    @JvmStatic fun logMapAndSum(map: Map<*, *>, builder: StringBuilder, tag: String?, cause: Throwable?, a: Int, b: Int): Int {
        builder.append(map.toString())
        ErrorLogger.report(tag, builder.toString(), cause)
        return a + b
    }

    /**
     * DERObjectIdentifier parses the dotted text, such as "1.2.3", and throws on malformed input
     * before the table changes; Hashtable rejects null keys and values.
     */
    @JvmStatic fun putOidEntry(a: String, holder: Hashtable<Any?, Any?>, key: String) {
        val oid = DERObjectIdentifier(a)
        holder.put(key, oid)
    }

    /**
     * Base64Decoder label then s, appended without returning anything.
     */
    @JvmStatic fun appendDecodedString(block: ByteArray, blockOffset: Int, builder: StringBuilder, s: String?) {
        builder.append(Base64Decoder.decodeBase64WithKey(block, blockOffset))
        builder.append(s)
    }

    /**
     * The SignKeys value divided by v is rendered as text; the kind of division follows the type
     * getValue returns.
     */
    @JvmStatic fun divideToString(p: SignKeys, v: Long): String {
        val value = p.getValue() / v
        return value.toString()
    }

    /**
     * The exception shows through its toString after a.
     */
    @JvmStatic fun concatExceptionString(a: String?, cause: Exception?): String {
        return a + cause
    }

    /**
     * (0, "a", 1, "b", "c") gives "a1bc"; only the first value after the capacity is an int.
     */
    @JvmStatic fun buildMixedFive(length: Int, a: String?, i1: Int, b: String?, c: String?): String {
        return java.lang.StringBuilder(length).append(a).append(i1).append(b).append(c).toString()
    }

    /**
     * Same call as setStyleSpan under another name.
     */
    @JvmStatic fun applyStyleSpan(style: Int, target: SpannableString, start: Int, end: Int, flags: Int) = setStyleSpan(style, target, start, end, flags)
    /**
     * StyleSpan takes a Typeface style such as Typeface.BOLD; setSpan throws
     * IndexOutOfBoundsException when start or end lies outside the text or end comes before start.
     */
    @JvmStatic fun setStyleSpan(style: Int, target: SpannableString, start: Int, end: Int, flags: Int) {
        val span = StyleSpan(style)
        target.setSpan(span, start, end, flags)
    }

    /**
     * The color is an ARGB int, so 0xFFFF0000.toInt() paints red; range rules are the same as for
     * setStyleSpan.
     */
    @JvmStatic fun setColorSpan(color: Int, target: SpannableString, start: Int, end: Int, flags: Int) {
        val span = ForegroundColorSpan(color)
        target.setSpan(span, start, end, flags)
    }

    /**
     * A null s becomes "null" before the char, so (null, '!') gives "null!".
     */
    @JvmStatic fun concatChar(s: String?, c: Char): String {
        return s + c
    }

    /**
     * Only existence is checked, so a directory at the path also returns true.
     */
    @JvmStatic fun fileExists(path: String): Boolean {
        val f = File(path)
        return f.exists()
    }

    /**
     * The check message comes from StringDecoder; visibility takes View.VISIBLE, INVISIBLE or
     * GONE.
     */
    @JvmStatic fun setImageVisibility(nameKeyBytes: ByteArray, nameKey: Int, head: ImageView, visibility: Int) {
        Preconditions.checkNotNull(head, StringDecoder.decode(nameKeyBytes, nameKey))
        head.visibility = visibility
    }

    /**
     * Each Arrays.fill sets indices from its start up to but not including its end, so fill(bytes,
     * 2, 5, x) changes positions 2, 3 and 4. A start above its end throws IllegalArgumentException
     * and an out-of-range index throws ArrayIndexOutOfBoundsException, and fills that already ran
     * stay in place.
     */
    @JvmStatic fun fillThreeArrays(bytes: ByteArray, iv: Int, nameKey: Int, name: Byte, arr2: ByteArray, idx2: Int, jsonName2: Int, jsonName: Byte, bytes2: ByteArray, ivOffset2: Int, h2: Int, iv3: Byte) {
        Arrays.fill(bytes, iv, nameKey, name)
        Arrays.fill(arr2, idx2, jsonName2, jsonName)
        Arrays.fill(bytes2, ivOffset2, h2, iv3)
    }

    /**
     * A null oid gives "null" through toString.
     */
    @JvmStatic fun concatOid(oid: DERObjectIdentifier?, a: String?): String {
        return oid.toString() + a
    }

    /**
     * The char sits between the two strings, e.g. ("k", '=', "v") appends "k=v".
     */
    @JvmStatic fun appendStringCharString(builder: StringBuilder, s: String?, c: Char, block: String?) {
        builder.append(s)
        builder.append(c)
        builder.append(block)
    }

    /**
     * Same as newDecodedRef except that the check message comes from Base64Decoder.
     */
    @JvmStatic fun newDecodedRefAlt(bytes: ByteArray, blockOffset: Int, name: String): ParamMap<String, Any?> {
        Preconditions.checkNotNullParameter(name, Base64Decoder.decodeBase64WithKey(bytes, blockOffset))
        return ParamMap()
    }

    /**
     * Multiplication happens first: (2, 3, 4, 5) gives 6 + 4 + 5 = 15, wrapping on overflow.
     */
    @JvmStatic fun multiplyAdd(a: Int, b: Int, c: Int, d: Int): Int {
        return a * b + c + d
    }

    /**
     * The check message comes from StringDecoder; setLayoutVisibilityAlt does the same with
     * Base64Decoder.
     */
    @JvmStatic fun setLayoutVisibility(nameKeyBytes: ByteArray, nameKey: Int, u: LinearLayout, visibility: Int) {
        Preconditions.checkNotNull(u, StringDecoder.decode(nameKeyBytes, nameKey))
        u.visibility = visibility
    }

    /**
     * The returned list is new and holds exactly a then b; the list stored under key is a
     * different object.
     */
    @JvmStatic fun putAndCreateList(map: HashMap<Any?, Any?>, key: String?, list: ArrayList<Any?>?, a: String?, b: String?): ArrayList<Any?> {
        map.put(key, list)
        val items = ArrayList<Any?>()
        items.add(a)
        items.add(b)
        return items
    }

    /**
     * For ("t=", 5L, "s") the returned builder holds "t=5s".
     */
    @JvmStatic fun newBuilderLong(prefix: String?, cookie: Long, suffix: String?): StringBuilder {
        return java.lang.StringBuilder().append(prefix).append(cookie).append(suffix)
    }

    /**
     * The boolean is appended as "true" or "false" and the whole builder text is reported with
     * cause.
     */
    @JvmStatic fun appendBooleanAndLog(builder: StringBuilder, value: Boolean, tag: String?, cause: Throwable?) {
        builder.append(value)
        ErrorLogger.report(tag, builder.toString(), cause)
    }

    /**
     * The entry is a Params.Entry built from a and b and goes at the end of holder.
     */
    @JvmStatic fun addPairToList(a: String?, b: String?, holder: MutableList<Any?>) {
        val pair = Params.Entry(a, b)
        holder.add(pair)
    }

    /**
     * length is only the starting capacity of the returned builder.
     */
    @JvmStatic fun newBuilderIntLong(length: Int, a: String?, cookie: Long, b: String?): StringBuilder {
        return java.lang.StringBuilder(length).append(a).append(cookie).append(b)
    }

    /**
     * a seeds the builder through its constructor, while b may be null and then adds "null".
     */
    @JvmStatic fun newBuilderPair(a: String, b: String?): StringBuilder {
        return java.lang.StringBuilder(a).append(b)
    }

    /**
     * Appends the runtime class's binary name and returns the builder's whole text.
     */
    @JvmStatic fun appendClassName(obj: Any, builder: StringBuilder): String {
        builder.append(obj.javaClass.name)
        return builder.toString()
    }

    /**
     * Uses the Locale passed as pattern to format tag as the format string, with the first count
     * array entries as arguments. Arrays.copyOf pads with nulls when count exceeds the array
     * length, so a two-element array with count 3 passes a null third argument, and a negative
     * count throws NegativeArraySizeException.
     */
    @JvmStatic fun formatAndCheck(locale: Array<Any?>, count: Int, pattern: Locale, tag: String, msg: String?): String {
        val name = String.format(pattern, tag, *Arrays.copyOf(locale, count))
        Preconditions.checkNotNull(name, msg)
        return name
    }

    /**
     * Whatever UMLogUtils.makeUrl returns for msg is appended and the full builder text returned.
     */
    @JvmStatic fun appendUrl(msg: String?, builder: StringBuilder): String {
        builder.append(UMLogUtils.makeUrl(msg))
        return builder.toString()
    }

    @JvmStatic fun decodeCharset(key: ByteArray, nameKey: Int, bytes: ByteArray, name: Charset): String {
        // The table lookup result is not used; the returned text comes from bytes and name only.
        StringTable.xorDecode(key, nameKey)
        // Bytes that are malformed for the charset are replaced with the charset's replacement
        // text rather than rejected.
        return String(bytes, name)
    }

    /**
     * Returns the buffer itself, so more text can follow.
     */
    @JvmStatic fun newStringBufferOf(initial: String?): StringBuffer {
        return java.lang.StringBuffer().append(initial)
    }

    /**
     * The File shows its path as given.
     */
    @JvmStatic fun concatFileAlt(a: String?, path: File?): String {
        return a + path
    }

    /**
     * The int comes first, then the three strings in order.
     */
    @JvmStatic fun appendIntThreeStrings(builder: StringBuilder, i1: Int, a: String?, b: String?, c: String?) {
        builder.append(i1)
        builder.append(a)
        builder.append(b)
        builder.append(c)
    }

    /**
     * The builder comes back with only its value set, so the caller can set more before building.
     */
    @JvmStatic fun newHolder(initialValue: Int): ValueHolder.Builder {
        return ValueHolder.Builder().apply { setValue(initialValue) }
    }

    /**
     * StringDecoder counterpart of appendDecodedInt.
     */
    @JvmStatic fun appendDecodedIntAlt(block: ByteArray, blockOffset: Int, builder: StringBuilder, value: Int) {
        builder.append(StringDecoder.decode(block, blockOffset))
        builder.append(value)
    }

    /**
     * The Fragment shows through its toString, and a null one as "null".
     */
    @JvmStatic fun concatFragment(a: String?, obj: Fragment?, b: String?): String {
        return a + obj + b
    }

    /**
     * ("x", 1, "y", 2, "z") leaves "x1y2z" in the returned builder.
     */
    @JvmStatic fun newBuilderMixed(a: String?, i1: Int, b: String?, i2: Int, c: String?): StringBuilder {
        return java.lang.StringBuilder().append(a).append(i1).append(b).append(i2).append(c)
    }

    /**
     * For (0, "n=", 4) the result is "n=4".
     */
    @JvmStatic fun buildIntStringInt(length: Int, a: String?, i1: Int): String {
        return java.lang.StringBuilder(length).append(a).append(i1).toString()
    }

    /**
     * Stores value under key and the listener value under statusStr, then returns the listener
     * count; if statusStr equals key the second put replaces value.
     */
    @JvmStatic fun putPairsReturnLong(map: HashMap<Any?, Any?>, key: String?, value: String?, r: AdWebListener, statusStr: String?): Long? {
        map.put(key, value)
        map.put(statusStr, r.getValue())
        return r.getCount()
    }

    /**
     * StringDecoder label then s, appended without returning anything.
     */
    @JvmStatic fun appendDecodedStringAlt(block: ByteArray, blockOffset: Int, builder: StringBuilder, s: String?) {
        builder.append(StringDecoder.decode(block, blockOffset))
        builder.append(s)
    }

    /**
     * (3, '%') appends "3%" and returns the whole builder text.
     */
    @JvmStatic fun appendIntChar(builder: StringBuilder, a: Int, c: Char): String {
        builder.append(a)
        builder.append(c)
        return builder.toString()
    }

    /**
     * Both strings are appended to a new builder; nulls add "null".
     */
    @JvmStatic fun newBuilderPairAlt(a: String?, b: String?): StringBuilder {
        return java.lang.StringBuilder().append(a).append(b)
    }

    /**
     * Joins prefix and suffix into one message before the b.a call, the same message shape as
     * logInfo.
     */
    @JvmStatic fun logInfoPair(msgPrefix: String?, msgSuffix: String?, tag: String?) {
        b.a(tag, msgPrefix + msgSuffix)
    }

    /**
     * (3, " of ", 10) appends "3 of 10" and logs the whole builder text at info level.
     */
    @JvmStatic fun logInfoMixed(builder: StringBuilder, a: Int, s: String?, b: Int, tag: String?) {
        builder.append(a)
        builder.append(s)
        builder.append(b)
        Log.i(tag, builder.toString())
    }

    /**
     * Wraps the action, the media item and both ints into a ModelHolder and posts it through the
     * same Action the holder carries.
     */
    @JvmStatic fun runWithItem(a2: Action, item: MediaItem?, iv: Int, iv2: Int) {
        val holder = ModelHolder(a2, item, iv, iv2)
        a2.post(holder)
    }

    /**
     * Returns null when the RecyclerView has no adapter set.
     */
    @JvmStatic fun getAdapterOf(nameKeyBytes: ByteArray, nameKey: Int, p: RecyclerView): RecyclerView.Adapter<*>? {
        Preconditions.checkNotNull(p, Base64Decoder.decodeBase64WithKey(nameKeyBytes, nameKey))
        return p.adapter
    }

    /**
     * Arithmetic wraps on overflow; "a".hashCode() is 97, so ("a", 3, 2) returns (97 + 3) * 2 =
     * 200.
     */
    @JvmStatic fun hashTimes(msg: String, hashCode: Int, hashCode2: Int): Int {
        return (msg.hashCode() + hashCode) * hashCode2
    }

    /**
     * Returns a new empty map sized by initialCapacity; a negative capacity throws
     * IllegalArgumentException.
     */
    @JvmStatic fun putAndNewMap(map: HashMap<Any?, Any?>, key: String?, value: HashMap<Any?, Any?>?, initialCapacity: Int): HashMap<Any?, Any?> {
        map.put(key, value)
        return HashMap(initialCapacity)
    }

    /**
     * defaultValue is parsed before the lookup, so non-numeric text throws NumberFormatException
     * even when jsonName exists; optInt also converts numeric strings and doubles stored in the
     * JSON, so "12" gives 12.
     */
    @JvmStatic fun optIntOrParse(defaultValue: String, json: JSONObject, jsonName: String?): Int {
        return json.optInt(jsonName, defaultValue.toInt())
    }

    /**
     * Class name first, then s, e.g. a String object and ":" append "java.lang.String:".
     */
    @JvmStatic fun appendClassNameAndString(obj: Any, builder: StringBuilder, s: String?): String {
        builder.append(obj.javaClass.name)
        builder.append(s)
        return builder.toString()
    }

    /**
     * A null value throws with the StringDecoder message; otherwise the value itself is returned,
     * so false stays false.
     */
    @JvmStatic fun checkBoolean(block: ByteArray, blockOffset: Int, value: Boolean?): Boolean {
        Preconditions.checkNotNull(value, StringDecoder.decode(block, blockOffset))
        return value!!
    }

    /**
     * The exception's toString is appended, not its stack trace.
     */
    @JvmStatic fun appendExceptionString(cause: Exception, builder: StringBuilder): String {
        builder.append(cause.toString())
        return builder.toString()
    }

    /**
     * Appends all five strings a through e in order and returns the builder open for more.
     */
    @JvmStatic fun buildFourStrings(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder {
        return java.lang.StringBuilder().append(a).append(b).append(c).append(d).append(e)
    }

    /**
     * Appends four strings in order and returns nothing.
     */
    @JvmStatic fun appendFourStrings(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        builder.append(d)
    }

    /**
     * length only sets the initial capacity; ("a", "b", "c") gives "abc".
     */
    @JvmStatic fun buildThreeStrings(length: Int, a: String?, b: String?, c: String?): String {
        return java.lang.StringBuilder(length).append(a).append(b).append(c).toString()
    }

    /**
     * ("x", ':', ' ') appends "x: " and returns the whole builder text.
     */
    @JvmStatic fun appendStringTwoChars(builder: StringBuilder, a: String?, c1: Char, c2: Char): String {
        builder.append(a)
        builder.append(c1)
        builder.append(c2)
        return builder.toString()
    }

    /**
     * length is only a starting capacity; "a", "b", "c", "d" gives "abcd".
     */
    @JvmStatic fun buildFourWithInt(length: Int, a: String?, b: String?, c: String?, d: String?): String {
        return java.lang.StringBuilder(length).append(a).append(b).append(c).append(d).toString()
    }

    /**
     * (12, "px") appends "12px".
     */
    @JvmStatic fun appendIntString(builder: StringBuilder, a: Int, s: String?): String {
        builder.append(a)
        builder.append(s)
        return builder.toString()
    }

    /**
     * Base64Decoder label first, then s, returning the builder's full text.
     */
    @JvmStatic fun appendDecodedStringResult(block: ByteArray, blockOffset: Int, builder: StringBuilder, s: String?): String {
        builder.append(Base64Decoder.decodeBase64WithKey(block, blockOffset))
        builder.append(s)
        return builder.toString()
    }

    /**
     * The pair of a and b is the table key and key is the stored value, the reverse direction of
     * putOidEntry.
     */
    @JvmStatic fun putOidPairEntry(a: String?, b: String?, holder: Hashtable<Any?, Any?>, key: String) {
        val pair = StringPair(a, b)
        holder.put(pair, key)
    }

    /**
     * The long is appended and the whole builder text is logged as a warning.
     */
    @JvmStatic fun logWarnLong(builder: StringBuilder, cookie: Long, tag: String?) {
        builder.append(cookie)
        Log.w(tag, builder.toString())
    }

    /**
     * Base64Decoder counterpart of setLayoutVisibility.
     */
    @JvmStatic fun setLayoutVisibilityAlt(nameKeyBytes: ByteArray, nameKey: Int, u: LinearLayout, visibility: Int) {
        Preconditions.checkNotNull(u, Base64Decoder.decodeBase64WithKey(nameKeyBytes, nameKey))
        u.visibility = visibility
    }

    /**
     * For ("v", 2) the result is "v2".
     */
    @JvmStatic fun concatIntSuffix(s: String?, v: Int): String {
        return s + v
    }

    /**
     * Values sit one step behind the keys: iv goes under k1, iv1 under k2, iv2 under k3 and iv3
     * under k4. If two keys are equal the later put wins, so k1 equal to k2 leaves iv1.
     */
    @JvmStatic fun putFourInts(iv: Int, map: HashMap<Any?, Any?>, k1: String?, iv1: Int, k2: String?, iv2: Int, k3: String?, iv3: Int, k4: String?) {
        map.put(k1, iv)
        map.put(k2, iv1)
        map.put(k3, iv2)
        map.put(k4, iv3)
    }

    /**
     * The prefix is appended after any existing builder text before the info log.
     */
    @JvmStatic fun logInfoBuilder(builder: StringBuilder, prefix: String?, tag: String?) {
        builder.append(prefix)
        Log.i(tag, builder.toString())
    }

    /**
     * Nulls are added as elements too, so the list grows by exactly four.
     */
    @JvmStatic fun addFourToList(holder: ArrayList<Any?>, a: String?, b: String?, c: String?, d: String?) {
        holder.add(a)
        holder.add(b)
        holder.add(c)
        holder.add(d)
    }

    /**
     * Nulls among the three show as "null".
     */
    @JvmStatic fun concatThree(a: String?, b: String?, c: String?): String {
        return a + b + c
    }

    /**
     * (prefix "a", ch ',') leaves "a," in the returned builder.
     */
    @JvmStatic fun newBuilderWithChar(prefix: String?, ch: Char): StringBuilder {
        return java.lang.StringBuilder().append(prefix).append(ch)
    }

    /**
     * Same report shape as logMapAndSum, without the sum.
     */
    @JvmStatic fun logMapError(map: HashMap<Any?, Any?>, builder: StringBuilder, tag: String?, cause: Throwable?) {
        builder.append(map.toString())
        ErrorLogger.report(tag, builder.toString(), cause)
    }

    /**
     * Three strings in order in a new builder returned open for more.
     */
    @JvmStatic fun newBuilderThree(a: String?, b: String?, c: String?): StringBuilder {
        return java.lang.StringBuilder().append(a).append(b).append(c)
    }

    /**
     * Pairs with putStatus: this one stores the listener count, that one the listener value.
     */
    @JvmStatic fun putValueOf(r: AdWebListener, out: HashMap<Any?, Any?>, countStr: String?) {
        out.put(countStr, r.getCount())
    }

    /**
     * StringDecoder variant of storeAndClear, with the same order of event call first and clear
     * after.
     */
    @JvmStatic fun storeAndClearAlt(bytes: ByteArray, blockOffset: Int, name: EventDispatcher, value: ParamMap<String, Any?>) {
        name.onEventWithParams(StringDecoder.decode(bytes, blockOffset), value)
        value.clear()
    }

    /**
     * For ("size=", 8) the debug line is "size=8".
     */
    @JvmStatic fun logDebugInt(prefix: String?, iv: Int, tag: String?) {
        Log.d(tag, prefix + iv)
    }

    /**
     * If a equals c, d replaces b and the map holds a single entry.
     */
    @JvmStatic fun newHashMapPairs(a: String?, b: String?, c: String?, d: String?): HashMap<String?, String?> {
        return HashMap<String?, String?>().apply {
            put(a, b)
            put(c, d)
        }
    }

    /**
     * msg, then the int, then prefix, in that order in the returned builder.
     */
    @JvmStatic fun newBuilderStringInt(msg: String?, hashCode: Int, prefix: String?): StringBuilder {
        return java.lang.StringBuilder().append(msg).append(hashCode).append(prefix)
    }

    /**
     * Joins both strings through a StringBuffer and returns the text.
     */
    @JvmStatic fun newStringBufferPair(a: String?, b: String?): String {
        return java.lang.StringBuffer().append(a).append(b).toString()
    }

    // Stand-ins for the hidden-string decoder helpers that callers call on this name: nothing is
    // decoded; the StringDecoder.token of the payload and key stands where the hidden text would go.

    @JvmStatic fun decode(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)

    @JvmStatic fun decodeString(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)

    @JvmStatic fun getStr(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)

    @JvmStatic fun decodeWithCharset(payload: ByteArray, key: Int, bytes: ByteArray, charset: Charset): String = StringDecoder.token(payload, key)

    /**
     * Each builder form from here on appends the token to the caller's builder and returns the
     * builder's whole text, so the caller's builder keeps the token afterwards.
     */
    @JvmStatic fun appendAndBuild(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    @JvmStatic fun appendDecodedAndBuild(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    @JvmStatic fun appendDecodedAndFinish(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    @JvmStatic fun appendDecodedSuffix(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    @JvmStatic fun build(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    @JvmStatic fun buildWithDecoded(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    @JvmStatic fun clearAppend(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    @JvmStatic fun clearAppendOnly(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    @JvmStatic fun completeString(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    @JvmStatic fun completeWithDecoded(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    @JvmStatic fun finish(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    @JvmStatic fun finishDecoded(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    @JvmStatic fun finishWithDecoded(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    @JvmStatic fun stringFromBuilder(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    @JvmStatic fun stringFromBuilderAlt(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    /**
     * The token goes in before value, a null value appends "null", and the result is the builder's
     * whole text.
     */
    @JvmStatic fun composeMessage(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(StringDecoder.token(payload, key)).append(value).toString()

    @JvmStatic fun composeText(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(StringDecoder.token(payload, key)).append(value).toString()

    @JvmStatic fun concatDecoded(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(StringDecoder.token(payload, key)).append(value).toString()

    @JvmStatic fun decodeAndAppend(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(StringDecoder.token(payload, key)).append(value).toString()

    /** The form without a value: the decoded text closes the builder. */
    @JvmStatic fun decodeAndAppend(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    @JvmStatic fun decodeAndConcat(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(StringDecoder.token(payload, key)).append(value).toString()

    @JvmStatic fun getDecodedString(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(StringDecoder.token(payload, key)).append(value).toString()

    @JvmStatic fun getDecodedStringAlt(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(StringDecoder.token(payload, key)).append(value).toString()

    /** Appends [value] to [builder] and logs the line under [tag]. */
    @JvmStatic fun completeMessage(builder: StringBuilder, value: Any?, tag: String?): String {
        // The builder keeps the appended value after logging, and the returned text is exactly
        // what was logged.
        val message = builder.append(value).toString()
        Log.d(tag, message)
        return message
    }

    /**
     * These forms append the token then value but return nothing; the caller reads its own
     * builder.
     */
    @JvmStatic fun appendDecodedNumber(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder.token(payload, key)).append(value)
    }

    @JvmStatic fun appendDecodedText(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder.token(payload, key)).append(value)
    }

    @JvmStatic fun appendDecodedWith(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder.token(payload, key)).append(value)
    }

    @JvmStatic fun appendIntField(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder.token(payload, key)).append(value)
    }

    @JvmStatic fun appendIntValue(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder.token(payload, key)).append(value)
    }

    @JvmStatic fun appendStringField(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder.token(payload, key)).append(value)
    }

    @JvmStatic fun appendStringValue(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder.token(payload, key)).append(value)
    }

    @JvmStatic fun appendTo(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder.token(payload, key)).append(value)
    }

    @JvmStatic fun appendValue(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder.token(payload, key)).append(value)
    }

    /**
     * The message lambda runs only when resources is null, so the token is worked out just on the
     * failing path, which then throws IllegalArgumentException with that text.
     */
    @JvmStatic fun displayMetricsOf(payload: ByteArray, key: Int, resources: Resources?): DisplayMetrics =
        requireNotNull(resources) { StringDecoder.token(payload, key) }.displayMetrics

    @JvmStatic fun getDisplayMetrics(payload: ByteArray, key: Int, resources: Resources?): DisplayMetrics =
        requireNotNull(resources) { StringDecoder.token(payload, key) }.displayMetrics

    /**
     * Returns the value unchanged, so false comes back as false; only null throws.
     */
    @JvmStatic fun isTrue(payload: ByteArray, key: Int, value: Boolean?): Boolean =
        requireNotNull(value) { StringDecoder.token(payload, key) }

    /**
     * A null view throws before alpha is touched.
     */
    @JvmStatic fun setAlpha(payload: ByteArray, key: Int, view: View?, alpha: Float) {
        requireNotNull(view) { StringDecoder.token(payload, key) }.alpha = alpha
    }

    /** New event parameters holding [value] under the token. */
    @JvmStatic fun createParams(payload: ByteArray, key: Int, value: Any?): HashMap<String, Any?> =
        hashMapOf(StringDecoder.token(payload, key) to value)

    /**
     * Each call builds a new single-entry map whose key is the token for payload and key.
     */
    @JvmStatic fun newParams(payload: ByteArray, key: Int, value: Any?): HashMap<String, Any?> =
        hashMapOf(StringDecoder.token(payload, key) to value)

    @JvmStatic fun paramsOf(payload: ByteArray, key: Int, value: Any?): HashMap<String, Any?> =
        hashMapOf(StringDecoder.token(payload, key) to value)

    @JvmStatic fun paramsWith(payload: ByteArray, key: Int, value: Any?): HashMap<String, Any?> =
        hashMapOf(StringDecoder.token(payload, key) to value)

    /** Sends the event named by the token, with [params], to [dispatcher]. */
    @JvmStatic fun dispatch(payload: ByteArray, key: Int, dispatcher: Any?, params: Any?) {
        // The token is worked out first and then handed to HiddenCall.dispatch along with the
        // dispatcher and params.
        HiddenCall.dispatch(dispatcher, StringDecoder.token(payload, key), params)
    }

    @JvmStatic fun dispatchDecoded(payload: ByteArray, key: Int, dispatcher: Any?, params: Any?) {
        HiddenCall.dispatch(dispatcher, StringDecoder.token(payload, key), params)
    }

    @JvmStatic fun report(payload: ByteArray, key: Int, dispatcher: Any?, params: Any?) {
        HiddenCall.dispatch(dispatcher, StringDecoder.token(payload, key), params)
    }

    // Hidden reflective calls: the method name is looked up under the token, is never found,
    // and the call does not happen.
    @JvmStatic fun callForView(payload: ByteArray, key: Int, target: Any?, arg: Int): View? =
        HiddenCall.invoke(payload, key, target, arg) as? View

    /**
     * The as? cast yields null whenever the result is not a View, including a null result.
     */
    @JvmStatic fun resolveView(payload: ByteArray, key: Int, target: Any?, arg: Int): View? =
        HiddenCall.invoke(payload, key, target, arg) as? View

    @JvmStatic fun callWithInt(payload: ByteArray, key: Int, target: Any?, arg: Int) {
        // Any result of the invoke is dropped.
        HiddenCall.invoke(payload, key, target, arg)
    }

    @JvmStatic fun applyToView(payload: ByteArray, key: Int, target: Any?, arg: Int) {
        HiddenCall.invoke(payload, key, target, arg)
    }

    /**
     * b becomes text through toString; a null on either side shows as "null".
     */
    @JvmStatic fun concat(a: String?, b: Any?): String {
        return a + b
    }

    @JvmStatic fun join(a: String?, b: String?): String {
        return a + b
    }

    /**
     * The char closes the text, e.g. a builder holding "f(" with value 5 and ')' gives "f(5)".
     */
    @JvmStatic fun buildWithChar(builder: StringBuilder, value: Any?, end: Char): String {
        return builder.append(value).append(end).toString()
    }

    @JvmStatic fun appendWithSuffix(builder: StringBuilder, value: Any?, end: Char): String {
        return builder.append(value).append(end).toString()
    }

    /**
     * Same as setColorSpan but accepts any Spannable, and a new span object is created on each
     * call.
     */
    @JvmStatic fun applyColorSpan(color: Int, spannable: Spannable, start: Int, end: Int, flags: Int) {
        spannable.setSpan(ForegroundColorSpan(color), start, end, flags)
    }
}
