/*
 * Fills the preview screen's index and time labels for the current item. It returns early on a
 * null or empty list, then writes a one-based position over the total and, if the item has a
 * creation time, that time's date and time text.
 */
package app.gallery

import app.common.util.date.text.format.DateFormatter
import gallery.preview.PreviewActivity

/**
 * 更新预览界面的序号与时间信息
 */
class PageInfoCoroutine(private val activity: PreviewActivity) {

    /**
     * 列表为空时不更新
     */
    suspend fun load() {
        if (activity.mediaList.isNullOrEmpty()) {
            return
        }

        /**
         * 设置当前条目序号与总条目数
         */
        val tvIndex = activity.binding.tvIndex
        // With currentIndex 2 and 10 items, "3/10" is appended to the builder the call returns.
        tvIndex.text =
            O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO000oOO(byteArrayOf(), 245, tvIndex)
                    .append(activity.currentIndex + 1)
                    .append('/')
                    .append(activity.mediaList.size)
                    .toString()

        /**
         * 设置条目时间
         */
        activity.mediaList[activity.currentIndex].createdAt
                                                 ?.let { it.toLong() }
                                                 ?.let {
                                                     // Date and time are joined with no separator between
                                                     // them.
                                                     val date = DateFormatter.formatDate(it)
                                                     val time = DateFormatter.formatTime(it)
                                                     activity.binding.tvTime.text = date + time
                                                 }
    }
}
