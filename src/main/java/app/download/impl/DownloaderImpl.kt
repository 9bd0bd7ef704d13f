/*
 * Exposes a downloader service under an ARouter path. init registers a single DownloadReceiver on
 * the application context for two broadcast actions. download builds a storage key, reads the
 * stored value asynchronously and passes it to a DownloadTask for that URL and key. DownloadTask
 * then either enqueues a new download or handles an existing id.
 */
package app.download.impl

import android.content.Context
import android.content.IntentFilter
import app.base.lib.core.store.client.StorageClient
import app.base.lib.core.store.client.holder.StorageHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.IDownloader
import io.reactivex.rxjava3.kotlin.subscribeBy
import okio.ByteString.Companion.toByteString

@Route(path = "/extsrv/downloader")
class DownloaderImpl : IDownloader {

    var receiver: DownloadReceiver? = null

    override fun init(context: Context?) {
        // A null context or an existing receiver returns early, so repeated init calls register at
        // most one receiver.
        if (context == null || receiver != null) return
        DownloadReceiver(context).let { r ->
            receiver = r
            // compareAndSet lets only the first caller that flips the flag from false to true
            // perform the registration.
            if (r.registered.compareAndSet(false, true)) {
                r.appContext.registerReceiver(r, IntentFilter().apply {
                    addAction(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 217))
                    addAction(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 222))
                })
            }
        }
    }

    override fun download(url: String) {
        val dPath  = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 126)
        val wkeyId = byteArrayOf().toByteString().hex()
        val key    = StorageClient.buildKey(dPath, wkeyId)
        // Only onSuccess is handled. DownloadTask gets the stored string and treats an empty one
        // as a new download, using the key as its fileName.
        StorageHolder.store().read(key)
            .subscribeBy(onSuccess = DownloadTask(url, key))
    }
}
