/*
 * Shows or hides the holder's preview image as playback state changes. Each value is cast to
 * PlayStateWrapper, so any other type throws, and the ordinal of its playState picks the branch.
 */
package app.wallpaper.detail.ui

import android.view.View
import androidx.lifecycle.Observer
import app.codec.base64.Base64Decoder
import app.wallpaper.module.common.log.LogHelper
import app.player.state.PlayStateWrapper

/**
 * 用于观察详情页面的状态变化
 * 主要功能是根据播放状态控制UI元素的显示与隐藏
 */
class DetailStatusObserver<T>(val holder: ImageLoadObserver) : Observer<T>{
    override fun onChanged(value: T) {
        // 使用when表达式根据当前的播放状态进行不同的处理
        when ((value as PlayStateWrapper).playState.ordinal) {
            // Ordinal 0 always makes the image visible.
            0  -> {
                LogHelper.createLogger().log(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 244))
                holder.imageView.visibility = View.VISIBLE
            }
            // Ordinal 1 hides the image when the fragment asks for that. Otherwise it shows the
            // image only for image items, and in any other case it leaves visibility as it was.
            1-> {
                LogHelper.createLogger().log(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 240))
                if(holder.fragment.shouldHideImage()){
                    holder.imageView.visibility = View.GONE
                }else if(holder.fragment.isImageItem()){
                    holder.imageView.visibility = View.VISIBLE
                }
            }
            // Ordinals 3 and 4 only log. Any other ordinal, including 2, changes nothing.
            3  -> {
            LogHelper.createLogger().log(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 131))
        }
            4 -> {
            LogHelper.createLogger().log(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 109))
        }
            else  -> {

        }
        }
    }
}
