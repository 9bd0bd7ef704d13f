package app.browser

interface Listener {
  fun onEvent() {}

  /** Starts the module (registers its receivers). */
  fun start() {}

  /** Starts listening (registers its receivers). */
  fun onStart() {}

  /** Stops listening (unregisters its receivers). */
  fun onStop() {}
}
