package app.junk.report

import android.util.Log
import support.text.StringCipher
import shield.text.TextCipher
import app.db.config.DbOptions
import app.db.monitor.RetrofitProvider
import app.storage.cache.FileStorage
import app.storage.cache.StorageDirs
import app.text.TextHelper
import com.vellafen.api.db.JunkDatabase
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class PatchDownloader: Interceptor2 {

    lateinit var task: DbOptions
    @JvmField
    var retryCount = 0

    lateinit var callback: Interceptor2.Chain
    override fun intercept(chain: Interceptor2.Chain) {
        task = chain.request
        callback = chain
        if (!task.enabled) {
            finish()
            return
        }

        val detail = task.detail
        if (detail == null) {
            finish()
            return
        }

        val cacheFile = StorageDirs.DATA_DIR
        val cacheFileObject = File(cacheFile)

        if (!cacheFileObject.exists() || !cacheFileObject.isFile || !cacheFileObject.canRead()) {
            download()
            return
        }

        val version = detail.count
        val patched = JunkDatabase.getInstance().dao.findSummary(StringCipher.decode(byteArrayOf(), 171))?.count ?: 0

        val tag = TextCipher.decode(byteArrayOf(), 55)
        val message = StringBuilder()
        TextHelper.appendDecodedNumber(byteArrayOf(), 124, message, patched)
        Log.d(tag, message.append(TextCipher.decode(byteArrayOf(), 65)).append(version).toString())
        if (patched < version) download()
        else {
            Log.d(StringCipher.decode(byteArrayOf(), 204), StringCipher.decode(byteArrayOf(), 59))
            finish()
        }
    }

    fun download() {
        val url = task.detail?.summary
        val localUrl = StorageDirs.CACHE_DIR

        if (url.isNullOrEmpty() || retryCount > 5) {
            Log.d(StringCipher.decode(byteArrayOf(), 171), StringCipher.decode(byteArrayOf(), 170) + retryCount)
            finish()
            return
        }

        val request = Request.Builder()
            .url(url)
            .build()


        val httpClient = RetrofitProvider.instance.httpClient
        val newCall = httpClient?.newCall(request)

        newCall?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                retryCount++
                FileStorage.delete(localUrl)
                download()
            }

            override fun onResponse(call: Call, response: Response) {
                val buffer = ByteArray(2048)
                var ins: InputStream? = null
                var fos: FileOutputStream? = null
                var failed = false
                // the outer handler also covers failures raised while retrying
                try {
                    try {
                        ins = response.body?.byteStream()
                        fos = FileOutputStream(File(localUrl))

                        do {
                            val n = ins!!.read(buffer)
                            if (-1 == n) {
                                break
                            }
                            fos.write(buffer, 0, n)
                        } while (true)
                        fos.flush()
                    } catch (e: Exception) {
                        failed = true
                        retryCount++
                        FileStorage.delete(localUrl)
                        download()
                        e.printStackTrace()
                    }
                } catch (e: Throwable) {
                    val tag = TextCipher.decode(byteArrayOf(), 75)
                    TextHelper.completeMessage(StringBuilder().append(TextCipher.decode(byteArrayOf(), 24)), url, tag)
                    retryCount++
                    ins?.close()
                    fos?.close()
                    checkAndInstall(this@PatchDownloader)
                    throw e
                }
                if (!failed) {
                    val tag = StringCipher.decode(byteArrayOf(), 31)
                    TextHelper.completeMessage(StringBuilder().append(TextCipher.decode(byteArrayOf(), 216)), url, tag)
                } else {
                    val tag = StringCipher.decode(byteArrayOf(), 125)
                    TextHelper.completeMessage(StringBuilder().append(TextCipher.decode(byteArrayOf(), 89)), url, tag)
                }
                retryCount++
                ins?.close()
                fos?.close()
                checkAndInstall(this@PatchDownloader)
            }

        })
    }

    fun finish() {
        task.force = true
        callback.proceed(task)
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 24)
        }

        @JvmStatic
        fun checkAndInstall(downloader: PatchDownloader) {
            val cacheFilePath = StorageDirs.CACHE_DIR
            val dataPath = StorageDirs.DATA_DIR

            val md5 = StringBuilder()
            try {
                val fis = FileInputStream(File(cacheFilePath))
                val buffer = ByteArray(1024 * 10) // 10 KB buffer
                val md5sum = MessageDigest.getInstance(StringCipher.decode(byteArrayOf(), 71))

                var read: Int
                while (fis.read(buffer).also { read = it } != -1) {
                    md5sum.update(buffer, 0, read)
                }
                fis.close()

                val digest = md5sum.digest()

                for (digestByte in digest) {
                    val hex = Integer.toHexString(0xFF and digestByte.toInt())
                    if (hex.length == 1) {
                        md5.append("0").append(hex)
                    } else {
                        md5.append(hex)
                    }
                }

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            val calcMd5 = md5.toString()
            val version = downloader.task.detail?.title
            if (version.isNullOrEmpty() || calcMd5 != version) {
                val tag = TextCipher.decode(byteArrayOf(), 51)
                val message = StringBuilder()
                TextHelper.appendDecoded(byteArrayOf(), 47, message, version)
                Log.d(tag, message.append(TextCipher.decode(byteArrayOf(), 59)).append(calcMd5).toString())
                downloader.retryCount++
                FileStorage.delete(cacheFilePath)
                downloader.download()
            } else {
                try {
                    val file = File(cacheFilePath)
                    if (file.exists() && file.isFile && file.canRead()) {
                        val fis = FileInputStream(cacheFilePath)
                        val fos = FileOutputStream(dataPath)
                        val buffer = ByteArray(1024)
                        var length: Int
                        while (-1 != fis.read(buffer).also { length = it }) {
                            fos.write(buffer, 0, length)
                        }
                        fis.close()
                        fos.flush()
                        fos.close()
                    }
                } catch (e: Exception) {
                    // copy failures are ignored
                }
                FileStorage.delete(cacheFilePath)
                downloader.finish()
            }
        }
    }
}
