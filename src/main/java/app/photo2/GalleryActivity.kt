/*
 * Shows a two-tab photo gallery reached through the /photo/gallery route. onCreate inflates the
 * layout and backs the ViewPager with PhotoPagerAdapter. It then links the pager to the TabLayout
 * through TabLayoutMediator, so position 0 is labelled with the photo title and position 1 with
 * the model picture title. The tab strip gets vertical dividers, and tab selections go to
 * GalleryTabListener. The back button and each onResume send events to EventDispatcher and
 * BgTypeManager, and setupImmersiveWindow makes the status bar transparent and lays content out
 * beneath it and any display cutout.
 */
package app.photo2

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.base.activity.BaseActivity
import app.bgselect.BgTypeManager
import guard.text.TextDecoder
import app.codec.base64.Base64Decoder
import app.common.anim.pxToDp
import cn.thwandroidcic.wvcctssonar.R
import app.config.cache2.EventDispatcher
import app.databinding.DataBinder
import app.text.TextHelper
import app.ui.binding3.GalleryBinding
import app.ui.photos.PhotoPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = "/photo/gallery")
class GalleryActivity : BaseActivity() {

    companion object {
       const val DEFAULT_TAB_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBinder.inflate<GalleryBinding>(this, R.layout.photo_activity_gallery)

        val tabs = binding.tabLayout
        val viewPager = binding.viewPager

        viewPager.adapter = PhotoPagerAdapter(this)

        // The TabLayout's first child is taken to be its tab strip; this cast throws if that child
        // is not a LinearLayout.
        val strip = tabs.getChildAt(0) as LinearLayout
        strip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

        // 设置 dividerDrawable 为 photo_tab_divider_vertical
        val verticalDrawable = ContextCompat.getDrawable(this, R.drawable.photo_tab_divider_vertical)
        strip.dividerDrawable = verticalDrawable

        // 设置 dividerPadding 为 12f
        strip.dividerPadding = pxToDp(12f)

        // 添加 Tab 选择监听器
        val tabSelectedListener = GalleryTabListener()
        tabs.addOnTabSelectedListener(tabSelectedListener)

        // The mediator labels each tab from its pager position, and any position other than 0 or 1
        // gets no text.
        TabLayoutMediator(tabs, viewPager) { tab, position ->
            tab.text = when (position) {
                DEFAULT_TAB_POSITION -> getString(R.string.photo_title)
                1 -> getString(R.string.model_picture_title)
                else -> null
            }
        }.attach()

        // Both events are sent first, and only then does finish() close the gallery.
        binding.backButton.setOnClickListener {
            EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 47))
            BgTypeManager.reportEvent(Base64Decoder.decodeBase64(byteArrayOf(), 97))
            finish()
        }
    }

    override fun setupImmersiveWindow() {
        window.run {
            val view = TextHelper.setStatusBarColor(byteArrayOf(), 11, this, Color.TRANSPARENT)
            TextHelper.setViewVisibilityFlags(byteArrayOf(), 90, view,
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
            // layoutInDisplayCutoutMode exists only from API 28 (P), so older devices skip it. The
            // params are reassigned so that the window applies the change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.also {
                    attributes = attributes.apply { layoutInDisplayCutoutMode = it }
                }
            }
        }
        window.decorView.run {
            // The light status bar flag makes the system draw dark status icons over the
            // transparent bar.
            TextHelper.setViewVisibilityFlags(byteArrayOf(), 209, this,
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
        }
    }
    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, so these events repeat each time the
        // gallery becomes visible again.
        EventDispatcher.onEvent(Base64Decoder.decodeBase64(byteArrayOf(), 186))
        BgTypeManager.reportEvent(Base64Decoder.decodeBase64(byteArrayOf(), 125))
    }
}
