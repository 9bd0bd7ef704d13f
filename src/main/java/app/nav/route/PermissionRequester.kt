/*
 * Asks the user for Android runtime permissions through RxPermissions and reports the outcomes
 * through ResultCallback instances. The public requestPermissions can return early on an empty
 * list or a stored preference. Otherwise it requests one permission on its own, then hands the
 * rest to the private overload, which stores the outcome in PreferenceStore and reports it.
 * showSettingsDialog separately runs a prompt dialog and, on refusal, a reminder dialog that can
 * lead back to the prompt.
 */
package app.nav.route

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.cache.model.ResultCallback
import com.app.nav.dialog.permission.PermissionPromptDialog
import com.app.nav.dialog.permission.PermissionReminderDialog
import com.base.common.util.policy.RequestPolicy
import app.crash.Log2
import app.lib.base.kit.storage.prefs.PreferenceStore as PrefStore
import app.codec.StringDecoder
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import shield.text.TextCipher

object PermissionRequester {
    @JvmField
    var state: Int = 0

    init {
        // The decoded value is discarded.
        TextCipher.decode(byteArrayOf(), 251)
    }

    /**
     * Delivers true as soon as the prompt returns RESULT_OK. Otherwise it shows the reminder, and
     * a RESULT_OK there restarts the whole sequence, so the loop goes on until the prompt succeeds
     * or the reminder is refused. Both dialog results are handled on the main thread.
     */
    fun showSettingsDialog(context: FragmentActivity, callback: ResultCallback<Boolean>) {
        val promptDialog = PermissionPromptDialog()
        promptDialog.arguments = Bundle()
        promptDialog.showForResult(context.supportFragmentManager, TextCipher.decode(byteArrayOf(), 63))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { result ->
                if (result != Activity.RESULT_OK) {
                    val reminderDialog = PermissionReminderDialog()
                    reminderDialog.arguments = Bundle()
                    reminderDialog.showForResult(context.supportFragmentManager, TextCipher.decode(byteArrayOf(), 92))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = { retryResult ->
                            if (retryResult == Activity.RESULT_OK) {
                                showSettingsDialog(context, callback)
                            } else {
                                callback.accept(false)
                            }
                        })
                } else {
                    callback.accept(true)
                }
            })
    }

    /**
     * A new tagged logger is built on every call.
     */
    fun logger(): Log2.ClickEvent = Log2.tag(StringDecoder.decode(byteArrayOf(), 61))

    /**
     * callback reports whether the separately handled permission was in the list, and
     * multipleSelectionIntent receives the final result.
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        callback: ResultCallback<Boolean>,
        multipleSelectionIntent: ResultCallback<Boolean>
    ) {
        logger().info(TextCipher.decode(byteArrayOf(), 5))
        // With nothing to ask for, success is reported without creating RxPermissions or touching
        // preferences.
        if (permissions.isEmpty()) {
            multipleSelectionIntent.accept(true)
            return
        }
        // When the policy allows requesting and the stored flag is set, the request is skipped and
        // treated as success.
        if (RequestPolicy.canRequest() && PrefStore.getBoolean(StringDecoder.decode(byteArrayOf(), 110), false)) {
            logger().debug(StringDecoder.decode(byteArrayOf(), 201))
            multipleSelectionIntent.accept(true)
            return
        }
        val permLauncher = RxPermissions(activity)

        // The special permission is left out here and requested on its own first.
        var hasSpecialPermission = false
        // filter runs eagerly, so hasSpecialPermission is settled before the check below reads it.
        // For example, three permissions with one match leave two in permissionsToRequest and set
        // the flag.
        val permissionsToRequest: Array<String> = permissions.filter {
            val keep = it != StringDecoder.decode(byteArrayOf(), 108)
            if (!keep) {
                hasSpecialPermission = true
            }
            keep
        }.toTypedArray()

        logger().debug(StringDecoder.decode(byteArrayOf(), 45))
        if (hasSpecialPermission) {
            // callback receives true on completion or on error, whatever the user chose. The
            // remaining permissions are requested only after this single request ends.
            permLauncher.request(StringDecoder.decode(byteArrayOf(), 172))
                .doOnComplete {
                    callback.accept(true)
                    requestPermissions(
                        permLauncher,
                        permissionsToRequest,
                        multipleSelectionIntent
                    )
                }
                .doOnError {
                    callback.accept(true)
                    requestPermissions(
                        permLauncher,
                        permissionsToRequest,
                        multipleSelectionIntent
                    )
                }
                .subscribe({}, {})
        } else {
            // Without the special permission, callback gets false and the remaining list is
            // requested right away.
            callback.accept(false)
            requestPermissions(
                permLauncher,
                permissionsToRequest,
                multipleSelectionIntent
            )
        }
    }

    private fun requestPermissions(
        permLauncher: RxPermissions,
        permissions: Array<String>,
        multipleSelectionIntent: ResultCallback<Boolean>
    ) {
        // Reached when every permission was filtered out. It stores a success flag and reports
        // true.
        if (permissions.isEmpty()) {
            logger().debug(StringDecoder.decode(byteArrayOf(), 212))
            PrefStore.putBoolean(TextCipher.decode(byteArrayOf(), 123), true)
            multipleSelectionIntent.accept(true)
            return
        }
        // RxPermissions emits one Boolean that is true only when every listed permission is
        // granted, and that value is forwarded. An error instead stores false and reports false.
        permLauncher.request(*permissions)
            .subscribeBy(
                onError = {
                    logger().debug(StringDecoder.decode(byteArrayOf(), 134))
                    PrefStore.putBoolean(TextCipher.decode(byteArrayOf(), 2), false)
                    multipleSelectionIntent.accept(false)
                },
                onNext = { granted ->
                    logger().debug(TextCipher.decode(byteArrayOf(), 153))
                    PrefStore.putBoolean(StringDecoder.decode(byteArrayOf(), 228), true)
                    multipleSelectionIntent.accept(granted)
                }
            )
    }
}
