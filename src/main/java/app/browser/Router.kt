/*
 * Marker interface with an empty companion object, implemented by DefaultRouter.
 */
package app.browser

interface Router {
  companion object
}
