/*
 * Opens a full-screen page that hosts a routed fragment for changing the global background.
 * initData reads a position, a type and a parcelable list from the intent extras and updates two
 * values in MMKV. initView relies on the fields initData sets, so initData must run first.
 * initView then adjusts the window and hands the same three values to the fragment it adds over
 * the content view.
 */
package app.background.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import lib.ui.kit.base.screen.activity.BaseActivity
import app.config.cache2.ToastHelper
import app.camera.image.MmkvStore
import app.support.runtime.invoke.helpers.HiddenCalls
import app.codec.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import guard.text.TextDecoder

/**
 * 更改全局背景
 */
@Route(path = "/change/background/model/main")
class BackgroundModelActivity : BaseActivity() {
    private var selectedPosition: Int = 0
    private var selectedType: Int = 0
    private var items: List<Any> = ArrayList()

    override fun initData(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        // The `!!` throws when the intent carries no extras, so callers must always supply a
        // bundle.
        selectedPosition = bundle?.getInt(TextDecoder.decode(byteArrayOf(), 247))!!
        selectedType = bundle!!.getInt(TextDecoder.decode(byteArrayOf(), 121))
        // A missing list also throws. Items stays an ArrayList, which lets initView cast it back
        // safely for the fragment.
        items = bundle.getParcelableArrayList<Parcelable>(TextDecoder.decode(byteArrayOf(), 152))!!
        // Stores one more than an int read from MMKV, which defaults to 0. A stored 4 gives 5, and
        // an absent value gives 1.
        MmkvStore.instance.mmkv.encode(TextDecoder.decode(byteArrayOf(), 150), MmkvStore.instance.mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), 121), 0) + 1)
        MmkvStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 239), true)
    }

    override fun initView() {
        val view = HiddenCalls.invokeForView(byteArrayOf(), 11, window, 0)
        HiddenCalls.invokeWithInt(byteArrayOf(), 90, view, 1280)
        // Cutout mode exists only from API 28, so older devices keep the default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        ToastHelper.show(StringDecoder.decode(byteArrayOf(), 108))
        val fragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 182))
            .withInt(StringDecoder.decode(byteArrayOf(), 53), selectedPosition)
            .withInt(StringDecoder.decode(byteArrayOf(), 2), selectedType)
            .withParcelableArrayList(TextDecoder.decode(byteArrayOf(), 96), items as ArrayList<Parcelable>)
            .navigation() as? Fragment
        // If the route yields no Fragment, the `as?` cast gives null and nothing is added.
        fragment?.let {
            supportFragmentManager.beginTransaction().also {
                it.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            }.add(android.R.id.content, it, it::class.java.simpleName).commit()
        }
    }
}
