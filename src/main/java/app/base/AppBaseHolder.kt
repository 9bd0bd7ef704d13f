package app.base

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.base.ui.BaseActivity
import androidx.fragment.app.Fragment
import app.navigation.launch.LaunchKeys
import app.runtime.launch.params.LaunchParams

/**
 * The page that [app.navigation.launch.LaunchBuilder] opens: it hosts the fragment that the launch put in
 * [LaunchParams], with the launch's gravity, size and cancelability; without a fragment it closes.
 */
class AppBaseHolder : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = LaunchParams.instance
        val fragment = params?.get(LaunchKeys.keyFragment) as? Fragment
        if (params == null || fragment == null) {
            finish()
            return
        }
        supportActionBar?.hide()
        val width = params.get(LaunchKeys.keyWidth) as? Int ?: 0
        val height = params.get(LaunchKeys.keyHeight) as? Int ?: 0
        // A size of 0 leaves the window's own size.
        window.setLayout(
            if (width != 0) width else ViewGroup.LayoutParams.MATCH_PARENT,
            if (height != 0) height else ViewGroup.LayoutParams.MATCH_PARENT
        )
        window.setGravity(params.get(LaunchKeys.keyGravity) as? Int ?: Gravity.CENTER)
        setFinishOnTouchOutside(params.get(LaunchKeys.keyCancelable) as? Boolean ?: true)
        val container = FrameLayout(this)
        container.id = android.R.id.primary
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
        }
    }

    override fun onBackPressed() {
        if (LaunchParams.instance?.get(LaunchKeys.keyCancelable) as? Boolean != false) super.onBackPressed()
    }
}
