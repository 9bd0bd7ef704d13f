/*
 * Keeps one HotWidgetHolder, created lazily the first time it is read.
 */
package app.widget.hot.holder

class HotWidgetHolder {

    companion object {

        val instanceLazy = lazy { HotWidgetHolder() }
    }
}
