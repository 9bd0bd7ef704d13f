package app.browser

interface Listener {
  fun onEvent() {}

  /** Starts the module (registers its receivers). */
  fun start() {}
}
