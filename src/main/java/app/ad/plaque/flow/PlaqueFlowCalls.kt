package app.ad.plaque.flow

import app.account.settings.RemoteConfig
import app.cache.model.ResultCallback
import com.tz.gg.zz.ul.style.plaque.AdPFragment

/** Whether the rule's switch (`outNewsSw`) is on: the plaque flow's arguments carry it as their `enabled`. */
val RemoteConfig.UrlRule.isEnabled: Boolean
    get() = getOutNewsSw() == "1" || getOutNewsSw().toBoolean()

/** The plaque page's result callback ([AdPFragment.resultCallback]) as its factory names it. */
var AdPFragment.countdownConsumer: ResultCallback<Int>?
    get() = resultCallback
    set(value) { resultCallback = value }
