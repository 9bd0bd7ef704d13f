/*
 * On a click with a non-empty selection, this reports a stat event and then shows a confirmation
 * dialog that is handed two lambdas. The confirm lambda deletes each selected file through the
 * fragment, takes it out of the view model's file group, lowers the group's total size and posts
 * the updates. It then removes the deleted items from the SelectionManager selection. The cancel
 * lambda only reports a stat. The view model's type picks a value the same way in all three
 * places: 2 and 4 each map to their own value, and any other type maps to a third.
 */
package app.cart.ui

import android.text.SpannableStringBuilder
import android.view.View
import app.analytics.core.report.StatReporter
import app.main.data.model.FileItem
import app.main.feature.event.FileGroupEvent
import app.selection.SelectionManager
import app.main.feature.stat.HistoryStat
import com.vellafen.module.widget.dialog.NormalDialogFragment
import org.greenrobot.eventbus.EventBus

class DeleteClickListener(val fragment: HistoryListFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val selected = SelectionManager.getInstance().selectedList
        // An empty selection returns here, so no stat is reported and no dialog is shown.
        if (selected.isEmpty()) return

        // 埋点：点击 删除
        val delType = when (fragment.viewModel.type) {
            // Type 2 and type 4 each get their own value; every other type falls through to the
            // else branch.
            2 -> O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 198)
            4 -> o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 27)
            else -> O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 71)
        }
        val eventData = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oOO0oooO(byteArrayOf(), 223, delType)
        eventData.put(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 21), delType)
        O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0O0oOO(byteArrayOf(), 102, StatReporter.instance, eventData)
        // requireActivity throws if the fragment is not attached, so this runs before any dialog
        // work starts.
        val activity = fragment.requireActivity()

        // Deletion happens only in this lambda, so nothing is removed unless the dialog invokes
        // it.
        val onConfirm: () -> Unit = {
            val tType = when (fragment.viewModel.type) {
                2 -> O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 198)
                4 -> o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 27)
                else -> O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 71)
            }
            HistoryStat.instance.report(
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 33), tType)
            for (item in selected) {
                fragment.deleteFile(item)
                val group = fragment.viewModel.fileGroup
                if (group != null) {
                    val items = group.items
                    // A file is removed from the group only if the group actually holds it; the
                    // total size drops by that file's size.
                    if (items != null && items.contains(item)) {
                        (fragment.viewModel.fileGroup?.items as MutableList<FileItem>).remove(item)
                        // Example: a group totalSize of 500 and an item size of 120 leave a total
                        // of 380.
                        val current = fragment.viewModel.fileGroup
                        if (current != null) {
                            // Shrink the group's total by the removed file's size
                            current.totalSize = fragment.viewModel.fileGroup?.totalSize!! - item.size
                        }
                        // postValue lets observers of fileGroupLiveData see the shrunken group.
                        fragment.viewModel.fileGroupLiveData.postValue(fragment.viewModel.fileGroup)
                    }
                }
                // This event is posted once for each selected item, even when the item was not in
                // the group.
                EventBus.getDefault().post(FileGroupEvent(4, fragment.viewModel.fileGroup!!))
            }
            val manager = SelectionManager.getInstance()
            manager.selectedList.removeAll(selected)
            manager.selectedLiveData.postValue(manager.selectedList)
        }

        val msgText = SpannableStringBuilder().apply {
            append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 20))
        }

        val onCancel: () -> Unit = {
            val tType = when (fragment.viewModel.type) {
                2 -> O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 198)
                4 -> o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 27)
                else -> O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 71)
            }
            HistoryStat.instance.report(
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 52), tType
            )
        }

        val dialog = NormalDialogFragment.newInstance(
            NormalDialogFragment.DialogBean(
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 137),
                msgText,
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 226),
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 44),
                onConfirm,
                onCancel
            )
        )
        // The dialog is shown on the activity's fragment manager.
        val fm = activity.supportFragmentManager
        dialog.show(fm, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 80))
    }
}
