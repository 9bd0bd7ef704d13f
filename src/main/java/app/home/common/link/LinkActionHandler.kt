package app.home.common.link

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the link that started an activity (its intent's data) as an ARouter route. */
class LinkActionHandler private constructor() {
    companion object {
        val instance: LinkActionHandler by lazy { LinkActionHandler() }
    }

    fun handle(activity: Activity) {
        val uri = activity.intent?.data ?: return
        ARouter.getInstance().build(uri).navigation(activity)
    }
}
