/*
 * Holds a configuration payload that a JSON mapper fills through the annotated keys; each public
 * property has a private setter, so other code can only read it. ResponseMapper returns this
 * bundle from a successful response, and hasData reports whether any of four core sections
 * arrived.
 */
package app.analytics.report

import app.account.settings.AccountSettings
import app.account.settings.AdCodeIds
import app.account.settings.AdSettings
import app.account.settings.AdStatusConfig
import app.account.settings.JsonKey
import app.account.settings.ItemListResponse
import app.account.settings.RemoteConfig
import app.account.settings.TabConfig
import app.proxy.props.model.bean.ProxyStatus
import app.proxy.props.model.bean.StateInfo
import com.tz.gg.appproxy.config.bean.WinMsg
import com.google.gson.annotations.SerializedName

class ApiConfigBundle {

    @JsonKey("b")
    var header: RemoteConfig? = null
        private set
    @JsonKey("c")
    var response: TabConfig? = null
        private set
    @SerializedName("params")
    var params: Map<String, String>? = null
        private set
    @JsonKey("a")
    var fallback: AccountSettings? = null
        private set
    @SerializedName("novCfg")
    private var novConfig: AdCodeIds? = null
    @SerializedName("msgCfg")
    var msgConfig: AdSettings? = null
        private set
    @JsonKey("d")
    var extras: ItemListResponse? = null
        private set
    var adSettings: AdStatusConfig? = null
        private set

    /**
     * Gives the same result as hasData, so callers may use either name.
     */
    fun hasAnyValue(): Boolean = hasData()

    /** [msgConfig], as the guide reads it. */
    @JvmName("msgConfigOf")
    fun getMsgConfig(): AdSettings? = msgConfig

    /**
     * True when at least one of header, response, params or fallback is non-null. The msgConfig,
     * extras, winMsgs, adSettings, stateInfo and status sections are not checked, so a payload
     * carrying only those counts as empty.
     */
    fun hasData(): Boolean {
        return header != null || response != null || params != null || fallback != null
    }

    @SerializedName("winMsg")
    var winMsgs: List<WinMsg>? = null
        private set

    /** The state and proxy-status sections that the developer console shows (app.proxy.props.model.PopupHost). */
    var stateInfo: StateInfo? = null
        private set
    var status: ProxyStatus? = null
        private set
}
