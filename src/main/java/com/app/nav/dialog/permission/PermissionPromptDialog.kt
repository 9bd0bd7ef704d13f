package com.app.nav.dialog.permission

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Offers to grant the start-up permissions in the system settings: the positive button opens this app's settings
 * page. [showForResult] shows the dialog and emits, once it is gone, the button pressed: [Activity.RESULT_OK] for
 * the positive one, [Activity.RESULT_CANCELED] otherwise.
 */
open class PermissionPromptDialog : DialogFragment() {

    private var resultCode = Activity.RESULT_CANCELED
    private val results = PublishSubject.create<Int>()

    fun showForResult(manager: FragmentManager, tag: String): Observable<Int> {
        show(manager, tag)
        return results
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setPositiveButton(android.R.string.ok) { _, _ ->
                resultCode = Activity.RESULT_OK
                onPositive()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    /** What the positive button does besides giving its result. */
    protected open fun onPositive() {
        val context = requireContext()
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        results.onNext(resultCode)
        results.onComplete()
    }
}
