package app.changebg.compress

import android.graphics.Bitmap
import app.face.model.FaceSample
import app.common.base.GoldViewModel
import app.core.base.state.ResultState
import o0oo0ooO.oO0OOOO0.oooO00oo

class CompressState : GoldViewModel() {
    // 压缩结果，开始压缩和出错时为 null
    val compressResult = oooO00oo<ResultState<FaceSample>?>()

    val imagePath = oooO00oo<String>()

    var outputPath = oooO00oo<String>()

    var tempPath = oooO00oo<String>()

    var errorMessage = oooO00oo<String>()

    var bitmap = oooO00oo<Bitmap>()
}
