package app.base.android.ui.common.fragment

/** The feed list's settings: the category it shows and how many items a page holds. */
class ConfigProvider(@JvmField val category: String, @JvmField val pageSize: Int)
