/*
 * Holds remote settings as raw strings, each filled from a JSON key, and turns them into typed
 * values on demand. Reads parse with toLongOrNull or toIntOrNull, then fall back to a fixed number
 * or raise the result to a minimum of 1. Some results are cached in transient fields that start at
 * -1 and are filled on first read. Others come from ValueDelegate properties, each built from a
 * pair of callables. The object must be filled before any cached value is first read, because a
 * cached value is never computed again.
 */
package app.account.settings

import app.common.delegate.ValueDelegate
import java.util.concurrent.Callable

class RemoteConfig {

    /**
     * Inner class, so call() reads the timeout of the enclosing RemoteConfig at the moment it
     * runs. Each LongCache creates its own instance bound to that same config.
     */
    inner class TimeoutCallable : Callable<Long> {
        override fun call(): Long {
            val timeout = getTimeout()
            // A null timeout and an empty one are handled the same way, so both take the
            // helper-produced string below.
            val value = if (timeout.isNullOrEmpty()) null else timeout
            // For example, "30" gives 30. A value such as "abc" is not replaced by the helper
            // string, because it is not empty, so it parses to null and ends at 60 below.
            val parsed = (value ?: o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 93)).toLongOrNull()
            // This is the last fallback, reached whenever neither the stored timeout nor the
            // helper string parses as a Long.
            return parsed ?: 60L
        }
    }

    /**
     * Hands ValueDelegate a fresh TimeoutCallable as its first argument and the caller's nullable
     * parser as its second.
     */
    inner class LongCache(callable: Callable<Long?>) : ValueDelegate<Long>(TimeoutCallable(), callable)

    /**
     * A single rule read from one of the rule lists. Its fields are private and are changed only
     * through the three setters, copy and deserialization.
     */
    open class UrlRule {
        @JsonKey("k1")
        private var name: String = ""
        @JsonKey("l1")
        private var label: String = ""
        @JsonKey("m1")
        private var extraLabel: String = ""
        @com.google.gson.annotations.SerializedName("outNewsSw")
        private var outNewsSw: String = ""
        @com.google.gson.annotations.SerializedName("close")
        private var closeValue: String? = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 221)
        @com.google.gson.annotations.SerializedName("path")
        private var path: List<String>? = null
        @Transient
        @JvmField
        var cachedWeight: Int = -1

        /**
         * Builds a new rule field by field instead of sharing this instance, so setters called on
         * the copy leave the source untouched.
         */
        fun copy(): UrlRule {
            val rule = UrlRule()
            rule.name = name
            rule.label = label
            rule.outNewsSw = outNewsSw
            // The list reference is assigned, not copied, so the copy and the source point at the
            // same path list.
            rule.path = path
            rule.extraLabel = extraLabel
            rule.closeValue = closeValue
            // Reading weight here parses the source's label first. Copying therefore also fills
            // the source's cachedWeight.
            rule.cachedWeight = weight
            return rule
        }

        /**
         * This does not reset cachedWeight. A weight that was already parsed keeps its old number
         * after the label changes.
         */
        fun setLabel(value: String) {
            label = value
        }

        fun setName(value: String) {
            name = value
        }

        fun setCloseValue(value: String?) {
            closeValue = value
        }

        fun getName(): String = name

        fun getLabel(): String = label

        fun getOutNewsSw(): String = outNewsSw

        fun getPath(): List<String>? = path

        /** The flow page style of the rule. */
        fun getExtraLabel(): String = extraLabel

        // Parsed from the label once; stays -1 while the label is not a number.
        val weight: Int
            get() {
                // Only the value -1 causes a parse. A label of "-1" therefore parses on every read
                // and still returns -1. A label of "7" is parsed once and cached as 7.
                if (cachedWeight == -1) {
                    val parsed = label.toIntOrNull()
                    if (parsed != null) {
                        cachedWeight = parsed
                    }
                }
                return cachedWeight
            }

        val isClosed: Boolean
            get() {
                val value = closeValue
                // The null and empty checks run first, so a missing close value gives false before
                // the helper call is made.
                return !(value.isNullOrEmpty()) && value == o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 48)
            }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 177)).append(name)
                .append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 158))
                .append(label)
                .append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 15)).append(path)
            // The builder is not turned into a string here. It is passed, together with 50, to the
            // helper, and the helper's result is returned.
            return O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0OoO0o(byteArrayOf(), 50, builder)
        }

        /**
         * Gives the raw stored close value, while isClosed gives only the result of comparing it.
         */
        val closeValueText: String?
            get() = closeValue
    }

    /** How long a throttle interval lasts, in seconds. */
    @com.google.gson.annotations.SerializedName("ttl")
    var ttl: String = ""
        /**
         * The setter is private, so outside this class the value changes only by reflection, such
         * as Gson's.
         */
        private set

    /** The throttle interval as the console shows it. */
    fun displayValue(): String = ttl

    /** [ttl] as the throttles read it: the cooldown in seconds, none when unset. */
    val cacheTtl: Long? get() = ttl.toLongOrNull()
    /**
     * Many of the defaults below come from helper calls. Kotlin runs these initializers in
     * declaration order each time a RemoteConfig is constructed.
     */
    @JsonKey("e")
    private var timeout: String? = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 184)
    @JsonKey("k")
    private var timeouts: String? = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 92)
    @JsonKey("u")
    private var retries: String? = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 49)
    @JsonKey("q")
    private var pageSize: String? = null
    @JsonKey("d1")
    private var retries1: String = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 127)
    @JsonKey("j1")
    private var retries2: String? = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 147)
    @JsonKey("g2")
    private var retries3: String? = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 224)
    @JsonKey("a3")
    private var pageKey: String? = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 62)
    @JsonKey("h1")
    private var country: String? = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 62)
    @JsonKey("c1")
    private var tag: String = ""
    @JsonKey("f1")
    private var url: String? = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 100)
    @JsonKey("g")
    private var tx: String = ""
    @JsonKey("z")
    private var title: String? = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 66)
    @JsonKey("f")
    private var status: String = ""
    @JsonKey("a4")
    private var flag: String? = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 16)
    @JsonKey("e2")
    private var subtitle: String? = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 11)
    @JsonKey("a5")
    private var ui: String? = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 102)
    @JsonKey("t")
    private var limit: String? = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 151)
    @JsonKey("r")
    private var cacheKey: String? = null
    @JsonKey("s")
    private var `object`: String? = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 196)
    @JsonKey("x")
    private var wx: String? = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 24)
    @JsonKey("p")
    private var pagePath: String? = null
    @JsonKey("o")
    private var pageName: String? = null
    @JsonKey("a6")
    private var theme: String? = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 65)
    @JsonKey("a7")
    private var style: String? = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 111)
    @JsonKey("a8")
    private var layout: String? = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 190)
    @JsonKey("a9")
    private var mode: String? = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 47)
    @JsonKey("v")
    private var batchSize: String? = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(),
        122)
    @JsonKey("w")
    private var bucket: String? = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 90)
    @JsonKey("y")
    private var source: String? = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(),
        38)
    @JsonKey("a1")
    private var target: String? = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(),
        55)
    @JsonKey("b1")
    private var version: String? = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 100)
    @JsonKey("e1")
    private var retryType: String = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 225)
    @JsonKey("g1")
    private var region: String = ""
    @JsonKey("i1")
    private var userType: String? = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 57)
    @JsonKey("a2")
    private var delay: String? = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(),
        136)
    @JsonKey("b2")
    private var capacity: String? = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(),
        57)
    @JsonKey("c2")
    private var prefix: String? = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 182)
    @JsonKey("d2")
    private var suffix: String? = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 217)
    /**
     * Each rule list stays null when nothing assigns it. Readers of the list properties below must
     * handle null as well as an empty list.
     */
    @JsonKey("h")
    private var hosts: List<UrlRule>? = null
    @JsonKey("i")
    private var `object2`: List<UrlRule>? = null
    @JsonKey("l")
    private var vali: List<UrlRule>? = null
    @JsonKey("j")
    private var admin: List<UrlRule>? = null
    @JsonKey("n")
    private var rules: List<UrlRule>? = null
    @JsonKey("m")
    private var res: List<UrlRule>? = null
    @JsonKey("f2")
    private var app: List<UrlRule>? = null

    /**
     * Holds -1 until requestTimeout fills it. Because it is public, resetting it to -1 makes the
     * next read parse again.
     */
    @Transient
    @JvmField
    var requestSize: Long = -1L
    /**
     * The delegate field is transient, so Gson and Java serialization skip it. An object value
     * that is empty, or equal to the helper string, counts as unset. Otherwise it is parsed as a
     * Long, and text that is not a number also gives null.
     */
    @delegate:Transient
    val maxWaitTime: Long by LongCache(Callable {
        val value = getObject()
        (if (!value.isNullOrEmpty() && value != o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 134)) value else null)
            ?.toLongOrNull()
    })
    @delegate:Transient
    val readTimeout: Long by LongCache(Callable {
        val value = getLimit()
        (if (!value.isNullOrEmpty() && value != O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 167)) value else null)
            ?.toLongOrNull()
    })
    @delegate:Transient
    val retryCount: Long by LongCache(Callable {
        val value = getRetries()
        (if (!value.isNullOrEmpty() && value != o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 148)) value else null)
            ?.toLongOrNull()
    })
    @delegate:Transient
    private val connectTimeout: Long by LongCache(Callable {
        val value = getDelay()
        (if (!value.isNullOrEmpty() && value != O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 153)) value else null)
            ?.toLongOrNull()
    })

    // The source value of the next three is always empty, so their callables yield null.
    @delegate:Transient
    private val interval: Long by LongCache(Callable {
        val value = ""
        (if (value.isNotEmpty() && value != O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 119)) value else null)
            ?.toLongOrNull()
    })
    @delegate:Transient
    private val cacheSize: Long by LongCache(Callable {
        val value = ""
        (if (value.isNotEmpty() && value != O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 243)) value else null)
            ?.toLongOrNull()
    })
    @delegate:Transient
    private val minSize: Long by LongCache(Callable {
        val value = ""
        (if (value.isNotEmpty() && value != O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 156)) value else null)
            ?.toLongOrNull()
    })
    @delegate:Transient
    private val batchLimit: Int by ValueDelegate(IntCallable<Int>(50), Callable {
        val value = getBatchSize()
        (if (value.isNullOrEmpty()) null else value)?.toIntOrNull()?.let { maxOf(it, 1) }
    })
    @delegate:Transient
    var wxCount: Int by ValueDelegate(IntCallable<Int>(50), Callable {
        val value = getWx()
        (if (value.isNullOrEmpty()) null else value)?.toIntOrNull()?.let { maxOf(it, 1) }
    })
        /**
         * The setter is private, so only code inside this class can write through the delegate.
         */
        private set
    @delegate:Transient
    var bucketCount: Int by ValueDelegate(IntCallable<Int>(50), Callable {
        val value = getBucket()
        (if (value.isNullOrEmpty()) null else value)?.toIntOrNull()?.let { maxOf(it, 1) }
    })
        private set
    @delegate:Transient
    private var capacityCount: Int by ValueDelegate(IntCallable<Int>(50), Callable {
        val value = getCapacity()
        (if (value.isNullOrEmpty()) null else value)?.toIntOrNull()?.let { maxOf(it, 1) }
    })
    @delegate:Transient
    private val chooseTimeout: Long by ValueDelegate(LongValueCallable<Long>(120L), Callable {
        val value = getTimeouts()
        (if (value.isNullOrEmpty()) null else value)?.toLongOrNull()?.let { maxOf(it, 1L) }
    })

    /** The start-up throttle's settings (ads.pipe.startup): its daily maximum, interval key and expiry (s). */
    val versionCode: Int get() = batchLimit
    /**
     * Returns the raw status string with no parsing.
     */
    val pageCursor: String get() = status
    /**
     * Exposes the delay-based LongCache value under this name.
     */
    val fallbackTtl: Long get() = connectTimeout

    /** The interval throttles' settings (app.ads.loader.AdConfig): the page interval and the two cooldowns (s). */
    val pageTtl: Long get() = chooseTimeout
    val primaryCooldown: Long get() = interval
    val secondaryCooldown: Long get() = cacheSize

    /** The ad report throttle's daily maximum (app.ad.report). */
    val maxCount: Int get() = capacityCount

    /**
     * Despite its name, this returns the admin rule list and does no conversion.
     */
    fun getLong(): List<UrlRule>? = admin

    val resList: List<UrlRule>?
        get() = res

    val appList: List<UrlRule>?
        get() = app

    val hostsList: List<UrlRule>?
        get() = hosts

    val objectList: List<UrlRule>?
        get() = `object2`

    val valiList: List<UrlRule>?
        get() = vali

    val rulesList: List<UrlRule>?
        get() = rules

    /**
     * A missing or non-numeric value gives 3. For example, "5" gives 5, and "" gives 3.
     */
    val retType: Int
        get() = retryType.toIntOrNull() ?: 3

    fun getTag(): String = tag

    /**
     * Uses the same rule as retType, applied to retries1. For example, "2" gives 2, and "abc"
     * gives 3.
     */
    val ret: Int
        get() = retries1.toIntOrNull() ?: 3

    /**
     * Kotlin's == is a null-tolerant equals, so this and the flags below compare the raw field
     * with a helper string without any parse step.
     */
    val isDebug: Boolean
        get() = retries3 == O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 189)

    val isLogin: Boolean
        get() = target == O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 30)

    val isGuest: Boolean
        get() = title == O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 97)

    val isAnonymous: Boolean
        get() = userType == o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 25)

    val isOpen: Boolean
        get() = url == o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 251)

    // Parsed from the "e" value once; 0 when it is missing or not a number.
    val requestTimeout: Long
        get() {
            // Parses as an Int, so a number outside the Int range, such as "3000000000", gives 0,
            // as does "abc". For example, "45" gives 45. After the first read the result is fixed.
            // Unlike TimeoutCallable, a bad value here gives 0, not 60.
            if (requestSize == -1L) {
                val value = timeout
                val parsed = value?.toIntOrNull()
                requestSize = parsed?.toLong() ?: 0L
            }
            return requestSize
        }

    val read: Boolean
        get() = retries2 == O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 216)

    val state: String?
        get() = cacheKey

    val write: Boolean
        get() = source == o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 21)

    /**
     * These getters return the stored strings unchanged. Any parsing or fallback happens only in
     * the derived properties above.
     */
    fun getUserType(): String? = userType

    fun getTx(): String = tx

    fun getPageSize(): String? = pageSize

    fun getPageName(): String? = pageName

    fun getLayout(): String? = layout

    fun getPageKey(): String? = pageKey

    fun getRetries(): String? = retries

    fun getStyle(): String? = style

    fun getRetries2(): String? = retries2

    fun getCountry(): String? = country

    fun getSuffix(): String? = suffix

    fun getLimit(): String? = limit

    fun getRegion(): String = region

    fun getObject(): String? = `object`

    fun getTarget(): String? = target

    fun getVersion(): String? = version

    fun getTheme(): String? = theme

    fun getPrefix(): String? = prefix

    fun getWx(): String? = wx

    fun getFlag(): String? = flag

    fun getDelay(): String? = delay

    fun getRetries1(): String = retries1

    fun getUi(): String? = ui

    fun getRetryType(): String = retryType

    fun getUrl(): String? = url

    fun getTimeout(): String? = timeout

    fun getMode(): String? = mode

    fun getBatchSize(): String? = batchSize

    fun getPagePath(): String? = pagePath

    fun getSubtitle(): String? = subtitle

    fun getCapacity(): String? = capacity

    fun getTimeouts(): String? = timeouts

    fun getBucket(): String? = bucket

    // The settings that the developer console's list shows (app.proxy.props.console.ConsoleListFragment): the delays
    // of the six pop-up steps, the ids and labels of its sections, and per section its codes and daily limit.
    var firstDelay: Long = 0L
        /**
         * Each setter is private, so these values change only inside this class or by reflection.
         * Until then they keep 0 or null.
         */
        private set
    var secondDelay: Long = 0L
        private set
    var thirdDelay: Long = 0L
        private set
    var fourthDelay: Long = 0L
        private set
    var fifthDelay: Long = 0L
        private set
    var sixthDelay: Long = 0L
        private set
    var mainId: String? = null
        private set
    var subId: String? = null
        private set
    var extraId: String? = null
        private set
    var detailLabel: String? = null
        private set
    var timedLimit: Int = 0
        private set
    var timedCodes: List<String>? = null
        private set
    var counterLabel: String? = null
        private set
    var counterLimit: Int = 0
        private set
    var counterCodes: List<String>? = null
        private set
    var multiLabel: String? = null
        private set
    var multiTitle: String? = null
        private set
    var multiLimit: Int = 0
        private set
    var multiCodes: List<String>? = null
        private set
    var listLabel: String? = null
        private set
    var listExtra: String? = null
        private set
    var listTitle: String? = null
        private set
    var listCodes: List<String>? = null
        private set
    var summaryLabel: String? = null
        private set
    var summaryCodes: List<String>? = null
        private set
    var joinedLabel: String? = null
        private set
    var joinedCodes: List<String>? = null
        private set

    // Per device type (app.device.info.type.DeviceTypeChecker), one flag character per Android release group
    // (app.events.DeviceFlagChecker).
    private var primaryDeviceFlags: String? = null
    /**
     * Like the first field, this stays null until something assigns it, and its getter below
     * returns it unchanged.
     */
    private var secondaryDeviceFlags: String? = null
    private var tertiaryDeviceFlags: String? = null
    private var quaternaryDeviceFlags: String? = null

    /**
     * Returns the stored flag string or null. No character is checked or extracted here.
     */
    fun primaryFlags(): String? = primaryDeviceFlags

    fun secondaryFlags(): String? = secondaryDeviceFlags

    fun tertiaryFlags(): String? = tertiaryDeviceFlags

    fun quaternaryFlags(): String? = quaternaryDeviceFlags
}
