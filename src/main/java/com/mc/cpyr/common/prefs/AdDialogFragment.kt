package com.mc.cpyr.common.prefs

/** The app's key-value store holder (`AdDialogFragment.instance.mmkv`), as the magic camera home names it. */
typealias AdDialogFragment = app.config.store.PreferenceStore
