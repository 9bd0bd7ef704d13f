/*
 * Keeps the preview list scrolling in step with the thumbnail list while the user drags the
 * thumbnails, and selects the resting thumbnail when that drag stops. The state callback sets the
 * fragment's drag mode and the scroll callback reads it. The ratio and remainder boxes belong to
 * the caller, so the remainder carries over between scroll events.
 */
package app.gallery

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import app.gallery.ui.GalleryFragment

/**
 * 系统相册：作为滚动组件的监听器
 */
class GalleryScrollListener(private val gallery: GalleryFragment,
                            private val scaleRatio: Ref.FloatRef,
                            private val scrollRemainder: Ref.FloatRef) : RecyclerView.OnScrollListener() {

    /**
     * 重写滚动状态变化事件
     */
    override fun onScrollStateChanged(rv: RecyclerView, state: Int) {

        /** 调用父类状态变化事件 */
        super.onScrollStateChanged(rv, state)

        /**
         * 用户开始拖动时，切换为缩略图拖动模式
         */
        when (state) {
            // Only a user drag sets thumbnail mode; scrolls that never pass through DRAGGING leave
            // the mode as it was.
            RecyclerView.SCROLL_STATE_DRAGGING -> gallery.dragMode = GalleryFragment.GalleryDrag.THUMBNAIL
            RecyclerView.SCROLL_STATE_IDLE -> {
                /**
                 * 滚动停止后，若由缩略图拖动引起，则选中当前位置
                 */
                if (gallery.dragMode == GalleryFragment.GalleryDrag.THUMBNAIL) {
                    gallery.thumbnailAdapter
                            .run { gallery.selectPosition(currentPosition) }
                }
            }
        }
    }

    /**
     * 重写滚动事件
     */
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {

        /** 调用父类滚动事件 */
        super.onScrolled(rv, dx, dy)

        /**
         * 缩略图拖动时按比例同步滚动预览列表，不足一像素的部分留到下次
         */
        if (gallery.dragMode == GalleryFragment.GalleryDrag.THUMBNAIL) {
            (scaleRatio.element * dx + scrollRemainder.element)
                      .let {
                          // The fraction is kept, e.g. ratio 1.5, dx 3 and remainder 0.4 give 4.9,
                          // so 4 px scroll now and 0.9 waits; toInt truncates toward zero, so
                          // negative totals keep a negative remainder.
                          scrollRemainder.element = it - it.toInt()
                          gallery.binding.previewList
                                  .scrollBy(it.toInt(), 0)
                      }
        }
    }
}
