package app.gallery.adapter

import O00OOO.o0oo0ooO.o0o000O0.oO0OOOO0.oOOOo
import O00OOO.o0oo0ooO.o0o000O0.oO0OOOO0.o0oo0ooO.o0OOoO0_2
import android.graphics.drawable.Drawable
import app.gallery.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ThumbLoadListener(private val holder: BaseViewHolder) : oOOOo {
    override fun oO0oO0oO(
        resource: Any?,
        model: Any?,
        target: o0OOoO0_2?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        val drawable = resource as Drawable?
        //图片加载完成后隐藏加载提示
        holder.setVisible(R.id.item_thumb_tv_loading, false)
        return false
    }
    override fun o0o000O0(
        e: GlideException?,
        model: Any?,
        target: o0OOoO0_2?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
