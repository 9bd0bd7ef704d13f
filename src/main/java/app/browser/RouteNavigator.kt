package app.browser

import O00OOO.ooOOoo0O.o0o000O0.o0o000O0.oO0oO0oO.o0o000O0

/**
 * 경로로 라우팅을 수행하는 객체이다.
 */
object RouteNavigator {
  /**
   * [path]로 이동한 결과를 돌려준다. 결과가 없으면 null 이다.
   */
  fun <T> navigate(path: String): T? {
    return o0o000O0.oO0oO0oO().o0o000O0(path).navigation() as? T
  }
}
