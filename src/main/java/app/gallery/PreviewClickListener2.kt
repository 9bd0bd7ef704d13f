/*
 * On click, runs a job for the currently shown item in a background coroutine, then on the main
 * thread reports it to the recycle store, posts a flag event and shows a prompt. The holder
 * captures the item once, so the job and the store both get that same item.
 */
package app.gallery

import android.view.View
import app.data.model.RecordEntity
import app.model.flag.FlagHolder
import app.gallery.ui.recycle.Dispatcher2
import app.gallery.ui.recycle.RecycleStore
import app.gallery.job.recycled.DeleteRecycledItemJob
import app.gallery.job.recycled.RecycledJobHolder
import app.gallery.ui.recycle.worker.RemoveWorker
import gallery.preview.PreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 大图预览界面：点击后在后台处理当前条目，完成后通知界面
 */
class PreviewClickListener2(private val activity: PreviewActivity) : View.OnClickListener {

    override fun onClick(v: View) {

        GlobalScope.launch {
            /* 在后台执行当前条目的任务 */
            val dispatcher = Dispatcher2()
            // The index is read when the coroutine runs, not at the moment of the click.
            val holder = RecycledJobHolder(activity.mediaList[activity.currentIndex])
            dispatcher.execute(DeleteRecycledItemJob(RemoveWorker(holder.item)))
            /* 回到主线程更新数据、发送事件并提示 */
            withContext(Dispatchers.Main) {
                // The cast requires the item to be a RecordEntity; any other type throws here
                // after the job has already run.
                RecycleStore.getInstance().onRecycled(holder.item as RecordEntity)
                org.greenrobot.eventbus.EventBus.getDefault().post(FlagHolder(true))
                activity.showPrompt(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 145),
                                    {},
                                    {})
            }
        }
    }
}
