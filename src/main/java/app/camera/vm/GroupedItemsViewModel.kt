/*
 * Groups templates by their type, then turns the chosen type's templates into render records sized
 * for a two-column grid and posts them on typesLiveData. Items of the chosen type are ordered by
 * their sort value before mapping, and postValue lets the build run off the main thread.
 */
package app.camera.vm

import app.common.anim.pxToDp
import app.common.base.GoldViewModel
import app.ui.imagecard.model.ImageItem
import app.ui.imagecard.model.ImageList
import app.modules.photo.util.log.AppLogger
import app.face.model.ParcelableRecord
import app.base.common.lib.core.util.DialogSizeConfig
import androidx.lifecycle.MutableLiveData

class GroupedItemsViewModel : GoldViewModel() {
    val typesLiveData: MutableLiveData<List<ParcelableRecord>> = MutableLiveData()

    /** The tab's records, as the magic camera tab names them. */
    val groupedLiveData: MutableLiveData<List<ParcelableRecord>>
        get() = typesLiveData

    fun buildItemsForType(imageList: ImageList, selectType: String) {
        val groups = mutableMapOf<String, MutableList<ImageItem>>()
        for (item in imageList.images) {
            // Each type's list keeps the input order, and the stable sortedWith later keeps that
            // order for equal sort values.
            val list = groups[item.type] ?: mutableListOf<ImageItem>().also { groups[item.type] = it }
            list.add(item)
        }
        val dialogSizeConfig = DialogSizeConfig
        val dp = pxToDp(30f)
        // The column width subtracts the pxToDp(30f) value from the screen width and halves the
        // rest; with a 1080 width and 30, the column is 525 and the height, at 4:3, is 700.
        val columnWidth: Int = (dialogSizeConfig.screenWidth() - dp) / 2
        val itemHeight: Int = (columnWidth * 4) / 3

        val ls = AppLogger.createLogger()
        ls.log(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 125) + Math.abs(dialogSizeConfig.screenWidth()) + O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 19) + columnWidth)

        // A type with no templates gives an empty list, so an empty list is posted.
        val catListFromSelectedType = groups[selectType] ?: mutableListOf()
        val sorted = mutableListOf<ParcelableRecord>()
        val sortedItems = catListFromSelectedType.sortedWith(ByIndexComparator())
        for (item in sortedItems) {
            val renderRecord = ParcelableRecord(
                key = item.typeSort,
                type = item.sort,
                value = item.url,
                label = item.name,
                source = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0OoO0o(byteArrayOf(), 213, StringBuilder().append(item.useCount)),
                target = item.likeCount,
                width = columnWidth,
                height = itemHeight
            )
            sorted.add(renderRecord)
        }
        typesLiveData.postValue(sorted)
    }

    class ByIndexComparator : Comparator<ImageItem> {
        override fun compare(a: ImageItem, b: ImageItem): Int {
            // Comparing sort as integers puts "10" after "9", unlike string order.
            return a.sort.toInt().compareTo(b.sort.toInt())
        }
    }
}
