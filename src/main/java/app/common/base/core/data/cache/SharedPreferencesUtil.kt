package app.common.base.core.data.cache

/** The values one page hands to the page it opens (the junk clean page reads the junk files the home header put). */
typealias SharedPreferencesUtil = app.lib.base.core.common.store.ViewModelHolder
