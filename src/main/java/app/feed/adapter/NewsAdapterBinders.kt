package app.feed.adapter

/** NewsSingleFragment's name for the news lists' binder setup. */
typealias NewsAdapterBinders = app.ads.cpu.callback.BinderSetupKt
