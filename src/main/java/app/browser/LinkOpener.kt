/*
 * Tries to open a link string as an activity built from the app context, and gives the parsed Uri
 * to fallback when that fails after parsing has succeeded. openLink parses and logs the link,
 * skips two schemes matched without regard to case, then starts the activity. hasKnownScheme tests
 * a Uri against two schemes, and openUrl and openUri only forward to these two methods.
 */
package app.browser

import app.core.base.delegate.AppComponentHolder
import app.crash.Log2
import io.reactivex.rxjava3.functions.Consumer
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri

/**
 * 링크를 액티비티로 여는 실행자이다. 열지 못하면 [fallback]으로 위임한다.
 *
 * @param fallback 링크를 열지 못했을 때 받는 처리자
 */
class LinkOpener(val fallback: Consumer<Uri>) {
  /**
   * Read again on each access, so it is whatever context the app component holds at call time.
   */
  val context: Context get() = AppComponentHolder.baseAppComponent.appContext()

  val logger: Log2.ClickEvent get() = Log2.get(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 156))

  /**
   * 링크 열기를 시도한다.
   *
   * @return 0: 실행 성공, 1: 빈 링크·파싱 실패·제외된 스킴, 2: 액티비티 실행 실패
   */
  fun openLink(link: String): Int {
    if (link.isEmpty()) return 1
    val uri: Uri = try {
      link.toUri()
    } catch (e: Exception) {
      logger.error(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 228) + link)
      return 1
    }
    logger.info(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 241) + link)

    // Stays 1 when the scheme is one of the two skipped ones, so the fallback still receives the
    // uri.
    var result = 1
    if (!uri.scheme.equals(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 82), true)
        && !uri.scheme.equals(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 159), true)
    ) {
      val context = context
      val intent = Intent(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 175))
      // Starting an activity from a context that is not an Activity requires
      // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
      if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      intent.addCategory(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 191))
      intent.addCategory(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 4))
      intent.data = uri
      result = try {
        context.startActivity(intent)
        0
      } catch (e: Exception) {
        logger.warn(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 199) + link)
        2
      }
    }
    // Runs for a skipped scheme or a failed launch; empty and unparsable links have already
    // returned without it.
    if (result != 0) fallback.accept(uri)

    return result
  }

  /**
   * A null uri or a null scheme never matches.
   */
  fun hasKnownScheme(uri: Uri?): Boolean {
    return uri != null && (uri.scheme.equals(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 133), true)
        || uri.scheme.equals(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 108), true))
  }

  /** The ad web page's form of [openLink]. */
  fun openUrl(link: String): Int = openLink(link)

  /** The ad web page's form of [hasKnownScheme]. */
  fun openUri(uri: Uri?): Boolean = hasKnownScheme(uri)
}
