/*
 * Hosts a preview fragment on an edge-to-edge screen: onCreate inflates the preview layout through
 * data binding and stores a true flag in MMKV, while initView lets the window draw behind the
 * status bar and cutout, then resolves a route through ARouter and adds the result, if a Fragment,
 * to the view_fragment container with a fade.
 */
package app.photo3

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import app.codec.StringDecoder
import core.common.ui.window.WindowHelper
import core.photo.camera.R
import app.camera.image.MmkvStore
import com.alibaba.android.arouter.launcher.ARouter
import core.ui.page.base.activity.common.BaseActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import support.fragment.transaction.FragmentDialogLauncher
import support.text.StringCipher

@Route(path = "/photo/preview")
class PhotoPreviewActivity : BaseActivity() {
    override fun initView() {
        //消除控制栏产生的黑边
        val view = WindowHelper.obtainDecorView(byteArrayOf(
        ), 11, window, 0)
        WindowHelper.applySystemUiVisibility(byteArrayOf(
        ), 90, view, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Writing the attributes back makes the window apply the new cutout mode.
            window.attributes = attributes
        }
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        val fragment = ARouter.getInstance().build(StringCipher.decode(byteArrayOf(
        ), 39)).navigation()
        if (fragment is Fragment) {
            val fragmentManager = supportFragmentManager
            val dialog = FragmentDialogLauncher(fragmentManager)
            dialog.transition = FragmentTransaction.TRANSIT_FRAGMENT_FADE
            // view_fragment must exist in the layout set in onCreate; otherwise the fragment
            // manager finds no container and throws.
            dialog.show(R.id.view_fragment, fragment, fragment.javaClass.simpleName)
            dialog.commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.photo_activity_camera_preview)
        // MMKV persists this boolean across launches under the decoded key.
        MmkvStore.instance.mmkv.encode(StringDecoder.decode(
            byteArrayOf(
        ), 116), true)
    }
}
