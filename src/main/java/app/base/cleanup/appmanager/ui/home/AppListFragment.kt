package app.base.cleanup.appmanager.ui.home

/** The host's first page: the app list by size (`cleanup_item_app_manager_page_app_size`). */
typealias AppListFragment = app.appmanager.ui.AppManagerFragment
