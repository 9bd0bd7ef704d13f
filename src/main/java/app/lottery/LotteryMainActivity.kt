/*
 * Tints the status bar and fills the whole content area with a fragment obtained from ARouter.
 * onCreate injects routed fields, sets the color, resolves the fragment from a path given by
 * StringLookup.lookup, and swaps it in through FragmentBatch. setupWindow is overridden with an
 * empty body.
 */
package app.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base.AppComponentHolder.BaseActivity
import app.codec.base64.StringLookup
import app.fragment.FragmentBatch
import app.res.ResourceIds
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/lottery/main")
class LotteryMainActivity : BaseActivity() {
    override fun setupWindow() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ARouter fills any routed fields here, right after super.onCreate and before the screen's
        // content is built.
        ARouter.getInstance().inject(this)
        val statusBarColor = ContextCompat.getColor(this, ResourceIds.color_lottery_main)
        window.statusBarColor = statusBarColor
        // If no route matches, or the target is not a Fragment, this cast throws.
        val fragment = ARouter.getInstance()
            .build(StringLookup.lookup(byteArrayOf(), 215))
            .navigation() as Fragment
        val transaction = FragmentBatch(supportFragmentManager)
        transaction.transition = 4099
        // The fragment's simple class name becomes its tag, so it can be found by tag later.
        transaction.replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
        transaction.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
