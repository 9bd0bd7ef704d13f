package app.storage.kv

/** The click notice of a template card, as the change-background tab names it: the first of [ToastUtils]' notices. */
object ItemStoreHolder {
    fun showNotice() = ToastUtils.showNotice1()
}
