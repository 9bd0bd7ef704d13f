/*
 * Takes log output either as a JSON string or as a named event with attributes.
 */
package app.browser

/** 로그 싱크. */
interface LogSink {
  fun log(json: String?)
  fun report(event: String?, attrs: MutableMap<String?, String?>?)
}
