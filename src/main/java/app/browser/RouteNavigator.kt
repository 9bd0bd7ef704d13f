package app.browser

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 경로로 라우팅을 수행하는 객체이다.
 */
object RouteNavigator {
  /** The navigator itself, for callers that name it `RouteNavigator.instance`. */
  val instance: RouteNavigator
    get() = this

  /**
   * [path]로 이동한 결과를 돌려준다. 결과가 없으면 null 이다.
   */
  fun <T> navigate(path: String): T? {
    return ARouter.getInstance().build(path).navigation() as? T
  }

  /** The service that the router serves at [path], null if there is none. */
  fun getService(path: String): Any? = navigate<Any>(path)

  /** [getService] as the plaque ad page names it. */
  fun find(path: String): Any? = getService(path)
}
