package app.module.common.binder

/** The ad's place in a wallpaper list (shown by [AdItemBinder]). */
class AdItem
