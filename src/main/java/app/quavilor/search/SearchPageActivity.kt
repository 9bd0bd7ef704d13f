package app.quavilor.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import app.ui.base.BaseContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import o0oo0ooO.ooOooOoo.oOOOo.o0o000O0

@Route(path = "/quavilor/page/searching")
class SearchPageActivity : BaseContainerActivity() {

    override fun setupWindowBackground(): Boolean {
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.setupWindowBackground()
    }

    fun showFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val transaction = o0o000O0(fragmentManager)
        transaction.oOO0oooO(containerId, fragment, fragment.javaClass.name)
        transaction.ooO0oo0O()
    }

    override fun handleBack() {
        val fragmentManager = supportFragmentManager
        if (rootFragment == null || fragmentManager.ooOOoOOo(containerId) == rootFragment) {
            finish()
        } else {
            val fragment = rootFragment
            if (fragment != null) {
                showFragment(fragment)
            }
        }
    }
}
