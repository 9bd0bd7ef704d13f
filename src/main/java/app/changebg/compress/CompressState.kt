package app.changebg.compress

import android.graphics.Bitmap
import app.face.model.FaceSample
import app.common.base.GoldViewModel
import app.arch.state.UiState as ResultState
import androidx.lifecycle.MutableLiveData
import android.content.Context
import androidx.databinding.ObservableField
import app.bgselect.BgTypeManager
import app.common.base.UiState
import shared.cache.Cache2

class CompressState : GoldViewModel() {
    // 压缩结果，开始压缩和出错时为 null
    val compressResult = MutableLiveData<ResultState<FaceSample>?>()

    val imagePath = MutableLiveData<String>()

    var outputPath = MutableLiveData<String>()

    var tempPath = MutableLiveData<String>()

    var errorMessage = MutableLiveData<String>()

    var bitmap = MutableLiveData<Bitmap>()

    // 编辑页：照片与人像蒙版的路径、页标题、加载状态、抠出的人像（PNG 的 base64）
    val imagePathData = MutableLiveData<String>()

    // the mask's path from the page's start, and the cut-out's mask address ([buildPortraitPic] posts it to imagePath)
    val maskPathData: MutableLiveData<String> get() = imagePath

    val titleText = MutableLiveData<String>()

    val loadingState = MutableLiveData<UiState>()

    val stickerImage = MutableLiveData<String>()

    // 选中的背景模板（地址、名称）与保存的成图
    val selectedSource = ObservableField<String>()

    val selectedName = ObservableField<String>()

    val globalBgBitmap = Cache2<Bitmap>()

    /** Compresses the photo at [path] for the cut-out, with the rotation and facing the photo page left in [BgTypeManager]. */
    fun compressBgImage(context: Context, path: String) {
        ChangeBgCompressTask(this, context, path, BgTypeManager.compressWidth, BgTypeManager.compressHeight).compress()
    }

    /** Cuts the person out of the photo at [path]: the mask's address comes to [imagePath]. */
    suspend fun buildPortraitPic(path: String) = SegmentPortraitPicLambda(this, path)()
}
