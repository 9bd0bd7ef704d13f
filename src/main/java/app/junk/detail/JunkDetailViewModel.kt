package app.junk.detail

import androidx.lifecycle.MutableLiveData
import app.cache.model.MediaFormat
import app.config.model.Segment
import app.ui.base.binding2.BaseViewModel

class JunkDetailViewModel : BaseViewModel() {
    val items = MutableLiveData<List<Any>>()
    val allItems by lazy { mutableListOf<Segment>() }
    val totalSize = MutableLiveData<Long>()
    fun List<MediaFormat>.sumSizes() = this.sumOf { it.durationUs }

    // The page's groups, its refresh and its clean event, under the names the page uses
    val groupList get() = allItems
    val cleanEvent = MutableLiveData<Boolean>()
    fun calculateSize(list: List<MediaFormat>) = list.sumSizes()
    fun refresh() = refreshTotals()

    fun refreshTotals() {
        val list = mutableListOf<Any>()
        var totalJunkSize = 0L
        val realAllItems = allItems
        realAllItems.forEach { segment ->
            list.add(segment)
            segment.items?.let {
                if (segment.hidden) {//children
                    list.addAll(it)
                }
                // Selected children count towards the total whether listed or not
                val sumChild = it.filter { it.selected }.sumOf {
                    it.left.size
                }
                totalJunkSize += sumChild
            }
        }
        items.setValue(list)
        totalSize.setValue(totalJunkSize)
    }
}
