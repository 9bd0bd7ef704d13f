package app.proxy.props.model

import app.account.settings.ItemListResponse
import app.account.settings.RemoteConfig
import app.account.settings.TabConfig
import app.analytics.report.ApiConfigBundle
import app.proxy.props.model.bean.ProxyStatus
import app.proxy.props.model.bean.StateInfo
import com.tz.gg.appproxy.config.bean.WinMsg

/** The sections of the backend's session ([ApiConfigBundle]) under the names that the developer console reads. */
class PopupHost(bundle: ApiConfigBundle) {
    val config: RemoteConfig? = bundle.header
    val tabConfig: TabConfig? = bundle.response
    val itemList: ItemListResponse? = bundle.extras
    val winMessages: List<WinMsg>? = bundle.winMsgs
    val stateInfo: StateInfo? = bundle.stateInfo
    val status: ProxyStatus? = bundle.status
}
