/*
 * Handles a tap on a gallery grid item. It logs the index and the external storage path, reports
 * an event, then shows an ad dialog. When the ad callback returns an AdStatus with ordinal 6, the
 * tapped image path takes one of two routes. It goes through the router to another screen that
 * replaces the host activity, or it is posted to the shared activity view model before the dialog
 * closes.
 */
package app.share.dialog

import android.os.Environment
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.common.log.LogUtils
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.dialog.AdDialogLauncher
import app.cache.model.ResultCallback
import app.config.cache2.EventDispatcher
import com.chad.library.adapter.base.listener.OnItemClickListener

class GalleryItemClickListener(val fragment: GalleryDialogFragment) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        LogUtils.getLogger().o0o000O0(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 238) + i)
        LogUtils.getLogger().o0o000O0(
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 85) +
                Environment.getExternalStorageDirectory().absolutePath
        )
        EventDispatcher.onEvent(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 242))

        // The path is read before the ad is shown, so the callback uses the item that was tapped.
        // This throws if the list is unset or i is out of range, and a null path becomes an empty
        // string.
        val itemPath: String = fragment.viewModel.imageList.value!![i].path ?: ""
        AdDialogLauncher.showAd(
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 195),
            fragment.childFragmentManager,
            callback = ResultCallback {
                // A null result or any other ordinal does nothing and leaves the gallery open.
                val status = it as AdStatus?
                if (status != null && status.ordinal == 6) {
                    val backStackName: String? = fragment.backStackName
                    // A null or empty name picks the router branch, and any other name picks the
                    // view-model branch.
                    if (backStackName.isNullOrEmpty()) {
                        val activity = fragment.requireActivity()
                        if (!activity.isFinishing) {
                            ARouter.getInstance()
                                .build(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 254))
                                .withInt(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 227), fragment.type)
                                .withInt(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 225), fragment.position)
                                .withString(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 209), fragment.imagePath)
                                .withString(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 203), fragment.title)
                                .withString(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 97), itemPath)
                                .navigation()
                            // Finishes the host activity after navigation starts; both steps are
                            // skipped if the activity is already finishing.
                            fragment.requireActivity().finish()
                        }
                    } else {
                        fragment.activityViewModel.selectedPath.postValue(itemPath)
                        // Dismisses even after state was saved, where a plain dismiss would throw.
                        fragment.dismissAllowingStateLoss()
                    }
                }
            }
        )
    }
}
