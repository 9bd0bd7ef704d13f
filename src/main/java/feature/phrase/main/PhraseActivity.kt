/*
 * Sets a themed status bar color, then resolves a fragment from a fixed route and adds it over the
 * whole content view.
 */
package feature.phrase.main

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import core.res.values.R
import com.alibaba.android.arouter.launcher.ARouter
import core.ui.base.common.support.activity.BaseActivity
import lib.fragment.core.FragmentDialogLauncher
import lib.fragment.core.FragmentTransactionBuilder
import app.codec.bytes.ByteStringDecoder

@Route(
    path = "/phrase/main"
)
class PhraseActivity : BaseActivity() {
    override fun initData() {
        // Injection runs first so that any ARouter-injected fields are set before the rest of
        // setup.
        ARouter.getInstance().inject(this)
        val statuebarcolor = ContextCompat.getColor(this,R.color.PhraseStatusBar)
        this.window.statusBarColor = statuebarcolor
        // This hard cast throws if the route yields null or a non-Fragment, unlike the safe cast
        // in ContainerActivity.
        val ph = ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 115)).navigation() as Fragment
        val transaction: FragmentTransactionBuilder = FragmentDialogLauncher(this.supportFragmentManager)
        // The fragment's simple class name is used as its tag, so it can be looked up later by
        // that name.
        transaction.add(android.R.id.content,ph,ph::class.java.simpleName)
        transaction.commit()

    }

}
