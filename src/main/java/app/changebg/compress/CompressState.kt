package app.changebg.compress

import android.graphics.Bitmap
import app.face.model.FaceSample
import app.common.base.GoldViewModel
import app.arch.state.UiState as ResultState
import androidx.lifecycle.MutableLiveData

class CompressState : GoldViewModel() {
    // 压缩结果，开始压缩和出错时为 null
    val compressResult = MutableLiveData<ResultState<FaceSample>?>()

    val imagePath = MutableLiveData<String>()

    var outputPath = MutableLiveData<String>()

    var tempPath = MutableLiveData<String>()

    var errorMessage = MutableLiveData<String>()

    var bitmap = MutableLiveData<Bitmap>()
}
