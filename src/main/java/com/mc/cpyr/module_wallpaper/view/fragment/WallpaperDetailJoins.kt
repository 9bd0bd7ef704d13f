package com.mc.cpyr.module_wallpaper.view.fragment

import androidx.fragment.app.FragmentManager
import app.wallpaper.tip.dialog.WallpaperTipDialog
import com.drakeet.multitype.MultiTypeAdapter
import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn

/** The apply button's text as the detail page reads it. */
val PreviewProgressBtn.defaultContent: String
    get() = getDefaultContent()

/** The apply button's text, as the detail page sets it. */
fun PreviewProgressBtn.showContent(text: String) = setContentText(text)

/** The pager's pages, as the detail page sets them. */
fun MultiTypeAdapter.setItems(list: List<Any>) {
    items = list
}

/** The set-wallpaper dialog, as the detail page shows it. */
fun WallpaperTipDialog.showDialog(manager: FragmentManager, tag: String?) = showSafely(manager, tag)

/** The helper's tip dialog with its result, as the detail page asks for it. */
fun ad.reward.dialog.DialogActionHelper.request(
    dialog: com.base.sdk.core.ui.AdDialogFragment,
    fragmentManager: FragmentManager,
    tag: String,
    completion: (Int) -> Unit
) = runIfNetworkAvailable(dialog, fragmentManager, tag, completion)
