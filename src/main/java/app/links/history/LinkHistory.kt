package app.links.history

import app.crash.Log2
import app.toolkit.lang.kotlin.util.lazy.createLazy
import android.content.Intent
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

/**
 * 최근에 받은 외부 링크 기록.
 * 같은 링크가 두 번 처리되지 않도록 중복 여부를 판단하는 근거를 제공한다.
 */
object LinkHistory {
  private val seenLinks: HashSet<String> = HashSet(32)
  private val recentLinks: LinkedList<String> = LinkedList()
  private val counter: Lazy<AtomicInteger> = createLazy {
    AtomicInteger((System.currentTimeMillis() % 65535).toInt())
  }
  // 기록할 최근 링크의 최대 개수
  const val maxSize: Int = 10
  /**
   * 인텐트에 일련번호를 붙인다
   */
  fun attachId(intent: Intent): String {
    val seq = counter.value.incrementAndGet().toString()
    intent.putExtra(/* key = */ o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 127), seq)
    return seq
  }
  /**
   * @return 중복된 링크면 빈 문자열, 새로운 링크면 링크 문자열
   */
  fun recordLink(intent: Intent): String {
    var link: String = intent.getStringExtra(/* key = */ O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 164)) ?: ""
    if (link.isEmpty()) return O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 3)

    val isFirstTrial =
        if (link.isEmpty()) false
        else (!seenLinks.contains(link)).also {
          Log2.get(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 42))
              .debug(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 82) + it
                  + o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 242) + link)
        }
    if (!isFirstTrial) return ""

    if (link.isNotEmpty()) {
      synchronized(seenLinks) {
        recentLinks.addFirst(link)
        seenLinks.add(link)
      }
      Log2.get(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 42))
          .debug(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 14) + link)
      if (recentLinks.size > maxSize)
        synchronized(seenLinks) {
          while (recentLinks.size > maxSize)
            recentLinks.pollLast()?.let { seenLinks.remove(it) }
        }
    }
    return link
  }

  /** The history itself, in the form that launchers call it. */
  val instance: LinkHistory get() = this

  /** Records the link of a launched [intent] ([recordLink]). */
  fun record(intent: Intent): String = recordLink(intent)
}
