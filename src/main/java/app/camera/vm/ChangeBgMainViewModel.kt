package app.camera.vm

import app.common.base.GoldViewModel
import app.ui.imagecard.model.ImageItem
import app.ui.imagecard.model.ImageList
import app.network.repository.ImageNetDataRepository
import app.modules.photo.util.log.AppLogger
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import android.graphics.Bitmap
import app.bgselect.BgTypeManager
import app.face.model.FaceSample

class ChangeBgMainViewModel : GoldViewModel() {
    val repoLazy: Lazy<ImageNetDataRepository> =
        lazy { ImageNetDataRepository() }

    val resultLiveData: MutableLiveData<ImageList> = MutableLiveData()
    val typesLiveData: MutableLiveData<List<String>> = MutableLiveData()

    /** The tab types, as the magic camera home's pager set-up names them. */
    val pagerLiveData: MutableLiveData<List<String>>
        get() = typesLiveData

    /** The page state ([goldData]), as the magic camera home names it. */
    val liveData
        get() = goldData

    /** The editor's photo and its person mask. */
    val originImage: MutableLiveData<Bitmap> = MutableLiveData()
    val maskImage: MutableLiveData<Bitmap> = MutableLiveData()

    /** The photo that the compress step left in [BgTypeManager.cache] (a [FaceSample]) becomes the original picture. */
    fun loadFromCache() {
        (BgTypeManager.cache.value?.value as? FaceSample)?.image?.let { originImage.value = it }
    }

    init {
        loadTemplates()
    }

    /** The templates page's retry: the same load again. */
    fun reload() = loadTemplates()

    fun loadTemplates() {
        launch(Dispatchers.IO) {
            val repo = repoLazy.value
            val data = repo.getImageDataFromNet()
            resultLiveData.postValue(data)
            val log = AppLogger.createLogger()
            log.log(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 63) + data.images.getOrNull(0))
            if (data.images.isNotEmpty()) {
                extractDistinctTypes(data) // ✅ 收集去重后的 type
            }
        }
    }

    // Keeps the first item of each type and orders the types by typeSort.
    fun extractDistinctTypes(imageList: ImageList) {
        val seen = mutableSetOf<String>()
        val distinctSortedItems = mutableListOf<ImageItem>()
        for (item in imageList.images) {
            if (seen.add(item.type)) distinctSortedItems.add(item)
        }
        val sorted = distinctSortedItems.sortedWith(ByIdComparator())
        val sortedTypes = mutableListOf<String>()
        for (item in sorted) {
            sortedTypes.add(item.type)
        }
        typesLiveData.postValue(sortedTypes)
    }

    /** Sorts the templates that came back into their tab types (the magic camera home's call). */
    fun setList(imageList: ImageList) = extractDistinctTypes(imageList)

    class ByIdComparator : Comparator<ImageItem> {
        override fun compare(a: ImageItem, b: ImageItem): Int {
            return a.typeSort.toInt().compareTo(b.typeSort.toInt())
        }
    }
}
