package app.player.view

import android.content.Context
import android.view.TextureView

/**
 * 视频渲染视图
 */
class VideoTextureView(context: Context) : TextureView(context, null, 0) {
}
