/*
 * Holds the home screen's snapshot in LiveData, loaded from the repository, and reacts to taps on
 * update entries. refreshItem stamps the entry's time and redraws its row once if it was pending.
 * It then passes either the snapshot's items or its groups to the data source, depending on the
 * entry type. Both branches read homeData, so loadHomeData must have filled it first or they do
 * nothing.
 */
package ui.home.base

import androidx.lifecycle.MutableLiveData
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.base.ui.viewmodel.BaseViewModel
import app.util2.launchSafely
import app.config.model.DefaultSegment
import app.config.model.UpdateInfo
import app.cleanup.home.HomeRepository
import app.data.model.info.Snapshot
import com.vellafen.sceneslib.manager.scenes.ScenesManager

open class BaseHomeViewModel(open val repository: HomeRepository) : BaseViewModel() {

    val homeData = MutableLiveData<Snapshot>()

    fun loadHomeData() {
        launchSafely {
            homeData.value = repository.getHomeMenuData()
        }
    }

    fun openScene(ctx: Context, update: UpdateInfo) {
        ScenesManager.getInstance().openScene(ctx, update.type)
    }

    fun refreshItem(adapter: RecyclerView.Adapter<*>, position: Int, update: UpdateInfo) {
        update.updateTime = System.currentTimeMillis()
        //通知item更新
        if (update.pending) {
            // Cleared before notifying, so a second refresh of the same entry does not redraw the
            // row again.
            update.pending = false
            adapter.notifyItemChanged(position)
        }

        launchSafely {
            if (update is DefaultSegment) {
                val currentData = homeData.value ?: return@launchSafely
                val updateList = currentData.items ?: return@launchSafely
                repository.dataSource.removeSelected(updateList)
            } else {
                val currentData = homeData.value ?: return@launchSafely
                val updateList = currentData.groups ?: return@launchSafely
                repository.dataSource.hasSelected(updateList)
            }
        }
    }

    override fun initData() {}

    companion object {
        const val defaultValue = 0
    }

}
