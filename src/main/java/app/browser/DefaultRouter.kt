package app.browser

/**
 * [Router]의 기본 구현.
 */
class DefaultRouter : Router
