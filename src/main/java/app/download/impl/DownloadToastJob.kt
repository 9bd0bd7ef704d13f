package app.download.impl

import android.widget.Toast

/**
 * 文件名: DownloadToastJob.kt
 * 描  述: 下载任务加入队列后在主线程弹出 Toast 提示
 */
suspend fun downloadToast() {
    Toast.makeText(
        CleanerViewModel.context(),
        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 23),
        Toast.LENGTH_SHORT
    ).show()
}
