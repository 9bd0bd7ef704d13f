package app.ui.fragmentnav

import androidx.fragment.app.Fragment
import app.account.settings.AdSettings
import app.account.settings.TabConfig
import com.base.lib.core.app.support.BaseActivity
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.functions.Function

/** A video tab's request to the Kuaishou provider: the tab's SDK settings ([params]) and its ids ([info]). */
class VideoRequest(val activity: BaseActivity, val entry: TabConfig.TabItem) : app.module.common.thirdparty.VideoRequest {
    class Info(private val requestId: String) {
        fun getRequestId(): String = requestId
    }

    val params: AdSettings? = AdSettings().apply {
        setType(entry.getSdkType())
    }

    val info = Info(entry.getSdkCode())
}

/** Asks the provider for the request's video content. */
class VideoRequestMapper(private val request: VideoRequest, private val video: KuaiShouVideo) : Function<Any, Any> {
    override fun apply(params: Any): Any = video.createVideo(request.activity, request)
}

/** The page that a video content is. */
object ValueUnwrapper : Function<Any, Fragment> {
    override fun apply(value: Any): Fragment = value as Fragment
}
