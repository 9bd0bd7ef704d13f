/*
 * Handles clicks in the point menu list, where only the fixit button acts and the clicked item's
 * type picks the action. One type attaches ServiceDelegate to the fragment's context. Another
 * requests permissions through RxPermissions and, on a passing result, refills the PointViewModel
 * menu list with the same permission-issue query that startMenuFlow runs.
 */
package com.app.module.cleanup.ui.point

import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui.base2.BaseRecyclerAdapter.OnItemClickListener
import app.base.ui.showOnMainThread
import app.config.model.DataType
import com.app.module.cleanup.R
import com.vellafen.module.cleanup.ui.point.PointFragment
import app.config.delegate.ServiceDelegate
import com.tbruyelle.rxpermissions3.RxPermissions
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import app.codec.StringDecoder

class PointMenuItemClickListener(private val fragment: PointFragment) :
    OnItemClickListener<DataType> {

    override fun onItemClick(view: View, position: Int, item: DataType?) {
        // A null item makes this cast throw, so a null item fails here rather than being skipped.
        val menuItem = item as DataType
        // Clicks on any other view id fall through and do nothing.
        when (view.id) {
            R.id.fixit_btn -> {
                val context: PointFragment = fragment
                // Kotlin's when checks the decoded values top to bottom and runs only the first
                // branch equal to the type; a type matching none of them does nothing.
                when (menuItem.type) {
                    Base64Decoder.decodeBase64WithKey(
                        byteArrayOf(),
                        198
                    ) -> {
                    }

                    Base64Decoder.decodeBase64WithKey(
                        byteArrayOf(),
                        12
                    ) -> {
                        // requireContext throws IllegalStateException when the fragment is not
                        // attached.
                        ServiceDelegate.attach(context.requireContext())
                    }

                    Base64Decoder.decodeBase64WithKey(
                        byteArrayOf(),
                        17
                    ) -> {
                        val perms = arrayOf<String>()
                        // With no activity, as after the fragment is detached, no request is made
                        // and nothing is shown.
                        context.activity?.let {
                            RxPermissions(it).request(*perms).subscribeBy(
                                onError = ErrorLogger.instance,
                                onNext = {
                                    // Reload the menu list when the result passes the check, otherwise show a toast.
                                    if (TextHelper.checkBoolean(
                                            byteArrayOf(-59),
                                            167,
                                            it,
                                        )
                                    ) {
                                        // The cast throws ClassCastException if the fragment's
                                        // view model is not a PointViewModel.
                                        val api = context.viewModel as PointViewModel
                                        // The reload runs in viewModelScope, so it is cancelled if
                                        // the view model is cleared first.
                                        api.viewModelScope.launch {
                                            api.menuListLiveData.setValue(
                                                api.menuListState.store.getPermissionIssues()
                                            )
                                        }
                                    } else {
                                        showOnMainThread(
                                            Base64Decoder.decodeBase64WithKey(
                                                byteArrayOf(),
                                                193
                                            )
                                        )
                                    }
                                }
                            )
                        }
                    }

                    Base64Decoder.decodeBase64WithKey(
                        byteArrayOf(),
                        146
                    ) -> {
                    }

                    StringDecoder.decode(
                        byteArrayOf(),
                        63
                    ) -> {
                    }
                }
            }
        }
    }
}
