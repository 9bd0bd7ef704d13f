/*
 * Shows one image, whose address arrives as an intent extra, in a zoomable photo view loaded
 * through Glide, next to the current background type text. setupWindow configures the window
 * through EncodedCalls and, on API 28 and above, lets content extend into the short-edge cutout.
 * onCreate binds the layout, reads the extra into imageUrl, logs it and starts the load. onResume
 * reports two events each time the screen comes back to the foreground.
 */
package app.photo

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import app.base.AppComponentHolder.BaseActivity
import app.bgselect.BgTypeManager
import app.binding.DataBinder
import app.camera.image.LogProvider
import app.codec.calls.common.impl.EncodedCalls
import app.codec.StringDecoder
import app.codec.base64.StringLookup
import app.config.cache2.EventDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.res.ResourceLayouts
import app.ui.binding3.ContentBindingBase
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 图片查看页面
 * 功能特性：
 * - 显示通过 Intent 传入地址的图片，支持缩放查看
 * - 刘海屏适配：在 API 28+ 下使用 LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES 模式
 */
@Route(path = "/photo/picture")
class PhotoPictureActivity : BaseActivity() {

    @JvmField
    var imageUrl: String? = ""

    override fun setupWindow() {
        window.apply {
            // The Window is passed in as an argument, and the view returned here is the target of
            // the next call.
            val view = EncodedCalls.callForView(byteArrayOf(), 11, this, 0)
            EncodedCalls.callWithInt(byteArrayOf(), 90, view, 1280)

            // 适配刘海屏（Android P 及以上）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val attributes = attributes
                // SHORT_EDGES: 内容允许在短边即刘海区显示
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Assigning the params back is what applies the changed cutout mode to the window;
                // editing the object alone does not.
                this.attributes = attributes
            }

            EncodedCalls.callWithInt(byteArrayOf(), 237, decorView, 9216)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 使用 DataBinding 获取布局实例
        val binding = DataBinder.bindContentView<ContentBindingBase>(this, ResourceLayouts.photo_activity_result_picture)
        
        // 设置回调
        binding.setCallback(ResultCallback())
        
        // 显示背景类型描述
        binding.typeText.text = BgTypeManager.instance.type.value
        
        // 设置最小缩放比例
        binding.photoView.minimumScale = 0.5f

        // 获取跳转传来的图片地址
        imageUrl = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 207))
        // The log line is a looked-up prefix plus imageUrl, which prints as "null" when the extra
        // was missing.
        LogProvider.createLogger().log(StringLookup.lookup(byteArrayOf(), 128) + imageUrl)

        // 加载图片
        Glide.with(binding.photoView)
            .load(imageUrl)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
            .into(binding.photoView)
    }

    /**
     * Runs on every return to the foreground, so both events fire once per resume, not once per
     * launch.
     */
    override fun onResume() {
        super.onResume()
        EventDispatcher.instance.onEvent(StringLookup.lookup(byteArrayOf(), 102))
        BgTypeManager.instance.reportEvent(StringDecoder.decode(byteArrayOf(), 244))
    }

    /**
     * DataBinding 回调类
     */
    inner class ResultCallback {
        /**
         * Holds the enclosing activity, captured when the callback is created in onCreate.
         */
        @JvmField
        val activity: PhotoPictureActivity = this@PhotoPictureActivity
    }

    companion object {
        const val INITIAL_MODE = 0
    }
}
