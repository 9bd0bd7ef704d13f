package app.browser.web

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.us.DoIProvider2
import com.tz.gg.pipe.web.WebFragment

/** On the first scroll of a loaded web page, tells the scroll callback (`/web/scroll/callback`) the page's address. */
class ScrollTriggerListener(val fragment: WebFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollY == oldScrollY || !fragment.loaded.compareAndSet(false, true)) return
        val callback = ARouter.getInstance().build("/web/scroll/callback").navigation() as? DoIProvider2
        callback?.executeWith(fragment.url)
    }
}
