package app.browser

interface Listener {
  fun onEvent()
}
