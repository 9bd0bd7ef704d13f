package app.prirotor.listener

import androidx.fragment.app.Fragment

/**
 * The hot-news page that [com.vellafen.apiimpl.news.ui.hot.HotNewsActivity] shows, made with its arguments (the
 * list's source and the search word). Only what the callers in the build use is here so far: the activity makes it
 * and hands it its arguments. Its list (binding `TaskDataResponse`, [HotNewsViewModel] and the observers and
 * listeners of this package) waits for `app.ads.cpu.callback.BinderSetupKt` and its `app.prirotor.click` item binders.
 */
class PopupHost : Fragment()
