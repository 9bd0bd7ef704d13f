/*
 * Lists scanned APKs, keeps those that are enabled or old enough, sorts them newest first, and
 * stores them in the view model's staleApps. It then shows a notice through the view model's
 * notifier, with the count highlighted in one color.
 */
package app.news.popup

import app.apk.scan.ApkScanner
import app.ads.data.AppInfo
import app.core.base.delegate.AppComponentHolder
import app.core.base.common.text.span.TextSpanFactory
import app.codec.base64.StringLookup
import app.text.TextHelper
import app.crash.Log2
import app.lib.text.codec.strings.StringCodec
import android.graphics.Color
import java.util.Comparator

class StaleAppNotifier(
  private val viewModel: StaleAppViewModel
) {

  fun notifyStaleApps(): Boolean {
    val apps = ApkScanner.listApks().filter { app ->
      val context = AppComponentHolder.baseAppComponent.context()
      // Any lookup failure, such as an unknown package, counts as disabled, so the app survives
      // only by age.
      val enabled = try {
        context
          .packageManager
          .getApplicationInfo(app.title, 0)
          .enabled
      } catch (_: Exception) {
        false
      }

      // Age in milliseconds measured from app.size; three days is 259,200,000 ms.
      val age = System.currentTimeMillis() - app.size
      Log2.logError(
        StringCodec.decode(byteArrayOf(), 69),
        StringLookup.decode(byteArrayOf(), 255) + enabled + StringCodec.decode(byteArrayOf(), 211) + age
      )

      // Keep apps that are still enabled or older than three days
      enabled || age > 3 * 24 * 60 * 60 * 1000
    }.sortedWith(TimestampComparator())

    viewModel.staleApps.set(apps)
    // The count comes from currentApps(), not from the filtered list; null counts as 0. The result
    // is always true.
    return (viewModel.currentApps()?.size ?: 0).let { count ->

      val countText = "$count"
      val builder = StringBuilder()
      TextHelper.appendTo(byteArrayOf(), 192, builder, countText)
      val content = TextHelper.build(byteArrayOf(), 135, builder)
      viewModel.notifier().show(
        TextSpanFactory.spanAll(
          content,
          arrayOf(countText),
          Color.parseColor(StringLookup.decode(byteArrayOf(), 28))
        )
      )
      true
    }
  }

  /**
   * Orders by descending time: for times 5 and 9, compareValues(9, 5) is positive, so 9 comes
   * first.
   */
  class TimestampComparator : Comparator<AppInfo> {
    override fun compare(o1: AppInfo, o2: AppInfo): Int {
      val t2 = o2.time
      val t1 = o1.time
      return compareValues(t2, t1)
    }
  }
}
