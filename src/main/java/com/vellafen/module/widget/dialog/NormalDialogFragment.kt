package com.vellafen.module.widget.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The clean pages' two-button confirmation (move to the bin, delete): a title, a message, then a confirm and a
 * cancel button, each running its action before the dialog closes.
 */
class NormalDialogFragment : DialogFragment() {

    class DialogBean(
        val title: CharSequence,
        val content: CharSequence,
        val confirmText: CharSequence,
        val cancelText: CharSequence,
        val onConfirm: () -> Unit,
        val onCancel: () -> Unit
    )

    private lateinit var bean: DialogBean

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val b = bean
        return AlertDialog.Builder(requireContext())
            .setTitle(b.title)
            .setMessage(b.content)
            .setPositiveButton(b.confirmText) { _, _ -> b.onConfirm() }
            .setNegativeButton(b.cancelText) { _, _ -> b.onCancel() }
            .create()
    }

    companion object {
        fun newInstance(bean: DialogBean): NormalDialogFragment =
            NormalDialogFragment().also { it.bean = bean }
    }
}
