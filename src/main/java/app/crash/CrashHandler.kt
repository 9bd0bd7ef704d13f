/*
 * Records uncaught exceptions. ExceptionHandler first writes a crash file through writeCrashLog,
 * then passes the error to AppLogger, then hands it to defaultHandler, and finally kills the
 * process. writeCrashLog picks a directory and names the file with the current time, formatted by
 * a decoded pattern. It writes buildReport's device and package details, followed by the stack
 * trace. defaultHandler is shared state that callers set before they install ExceptionHandler.
 */
package app.crash

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import app.codec.base64.Base64Decoder
import app.log.AppLogger
import app.text.TextHelper
import app.codec.StringDecoder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashHandler {
  init {
    StringDecoder.decode(byteArrayOf(), 209)
  }
  /**
   * Null means no further handler gets the exception, and uncaughtException goes straight on to
   * killing the process.
   */
  var defaultHandler: Thread.UncaughtExceptionHandler? = null

  private var crashing = false

  private fun writeCrashLog(thread: Thread, t: Throwable): Boolean {
    // Internal storage is used only when removable external storage is not in the expected state
    val dir = if (StringDecoder.decode(byteArrayOf(), 231) != Environment.getExternalStorageState() && Environment.isExternalStorageRemovable()) {
      File(base.baseAppComponent.context.filesDir, Base64Decoder.decodeBase64WithKey(byteArrayOf(), 132))
    }else {
      File(base.baseAppComponent.context.getExternalFilesDir(""), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 23))
    }

    // mkdirs also creates missing parent directories; its result is not checked, so a failure only
    // shows up when the FileWriter opens.
    if (!dir.exists()) {
      dir.mkdirs()
    }

    val name = StringBuilder()
    TextHelper.appendDecodedStringAlt(byteArrayOf(), 150, name, SimpleDateFormat(
      Base64Decoder.decodeBase64WithKey(byteArrayOf(), 11), Locale.getDefault()).format(Date()))
    val file = File(dir, TextHelper.appendDecodedOnly(byteArrayOf(), 168, name))
    Log2.logError(StringDecoder.decode(byteArrayOf(), 134), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 55) + file)

    var buf: BufferedWriter? = null
    var pw: PrintWriter? = null
    try {
      // The writer opens in append mode, so a later crash that yields the same file name adds to
      // the end instead of overwriting.
      buf = BufferedWriter(FileWriter(file, true))
      pw = PrintWriter(buf)
      // buildReport runs inside the try, so a getPackageInfo failure there is caught below and the
      // method returns false.
      pw.print(buildReport())
      t.printStackTrace(pw)
      pw.write(StringDecoder.decode(byteArrayOf(), 131))
      // The finally block still closes both writers before this value reaches the caller.
      return true
    } catch (e: Exception) {
      e.printStackTrace()
    } finally {
      buf?.close()
      pw?.close()
    }

    return false
  }

  private fun buildReport(): String {
    val pm = base.baseAppComponent.context.packageManager
    val pi = pm.getPackageInfo(base.baseAppComponent.context.packageName, PackageManager.GET_ACTIVITIES)
    val report = StringBuilder()
      .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 43))
      .append(Build.MODEL)
      .append(StringDecoder.decode(byteArrayOf(), 252))
      .append(StringDecoder.decode(byteArrayOf(), 132))
      .append(Build.MANUFACTURER)
      .append(StringDecoder.decode(byteArrayOf(), 124))
      .append(StringDecoder.decode(byteArrayOf(), 168))
      .append(Build.VERSION.RELEASE)
      .append(StringDecoder.decode(byteArrayOf(), 109))
      .append(Build.VERSION.SDK_INT)
      .append(StringDecoder.decode(byteArrayOf(), 117))
      .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 235))
      .append(pi.versionCode)
      .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 238))
      .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 90))
      .append(pi.versionName)
      .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 212))
      .append(StringDecoder.decode(byteArrayOf(), 214))
      .append(SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 221), Locale.getDefault()).format(Date()))
    return TextHelper.appendDecoded(byteArrayOf(17, 27), 27, report)
  }

  object ExceptionHandler : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, ex: Throwable) {
      try {
        // The log is written first so the file exists even if reporting or the default handler
        // fails; its Boolean result is ignored.
        writeCrashLog(thread, ex)
        // This inner try keeps a reporting failure from skipping the call to the default handler.
        try {
          AppLogger.reportError(ex, Base64Decoder.decodeBase64WithKey(byteArrayOf(), 237))
        } catch (e2: Exception) {
          // Reporting failures are ignored
        }
        defaultHandler?.uncaughtException(thread, ex)
      } catch (e: Exception) {
        e.printStackTrace()
      }

      // Always terminate the process after handling the crash
      Process.killProcess(Process.myPid())
      System.exit(1)
      throw RuntimeException(StringDecoder.decode(byteArrayOf(), 118))
    }
  }
}
