/*
 * Responds to a click on the recycled-photos screen by showing a loading dialog that cannot be
 * cancelled, then adding two steps to a StepRunner and running it. The first step queues a
 * DeleteRecycledItemJob for each picked record off the main thread. The second step dismisses the
 * loading dialog, shows a CleanupDialog listing the same records, updates RecycledManager and
 * posts a FlagHolder event. Each step suspends until its coroutine resumes it with true.
 */
package com.vellafen.gallery

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.data.model.RecordEntity
import app.core.gallery.dialog.CleanupDialog
import app.model.flag.FlagHolder
import app.feature.gallery.job.CleanupJob
import app.core.gallery.recycled.Dispatcher2
import app.core.gallery.recycled.RecycledManager
import app.gallery.job.recycled.DeleteRecycledItemJob
import app.gallery.job.recycled.RecycledJobHolder
import app.storage2.EventReporter
import app.ui.base2.DialogBackKeyListener
import com.library.common.app.base.helper.StepRunner
import app.codec.StringDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.gallery.recycled.RecycledPhotosActivity
import org.greenrobot.eventbus.EventBus

class RecycledListener(private val recycledPhotosActivity: RecycledPhotosActivity) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // Both steps capture this same list, so the records deleted are the ones later shown and
        // passed to RecycledManager.
        val pickList = RecycledPhotosActivity.pickList(recycledPhotosActivity)
        recycledPhotosActivity.loadingDialog.apply {
            setMessage(StringDecoder.decode(byteArrayOf(), 59))
            // Checking isShowing avoids calling show on a dialog that a previous click left open.
            if (!isShowing) {
                show()
            }
        }

        // The back key goes to DialogBackKeyListener and outside touches are ignored, so the
        // second step is the code here that dismisses the dialog.
        recycledPhotosActivity.loadingDialog.setOnKeyListener(DialogBackKeyListener)
        recycledPhotosActivity.loadingDialog.setCanceledOnTouchOutside(false)

        val stepRunner = StepRunner(null)

        // Deletes the picked items in the background
        val firstStep = object : StepRunner.Step() {
            override suspend fun execute(): Boolean = suspendCoroutine<Boolean> { continuation ->
                val stepContinuation = StepRunner.StepContinuation(continuation)
                EventReporter.report(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 163))
                // The loop runs on the IO dispatcher while execute stays suspended until
                // stepContinuation is resumed.
                recycledPhotosActivity.lifecycleScope.launch(Dispatchers.IO) {
                    pickList.forEach {
                        // Each record gets its own Dispatcher2 holding exactly one job.
                        val dispatcher2 = Dispatcher2()
                        val named = RecycledJobHolder(it)
                        val removeWorker = CleanupJob.RemoveWorker(named.item)
                        dispatcher2.addJob(
                            DeleteRecycledItemJob(removeWorker)
                        )
                    }
                    // This resume runs once every record has had its job added, whether or not
                    // those jobs have finished.
                    stepContinuation.resume(true)
                }
            }
        }

        val secondStep = object : StepRunner.Step() {
            override suspend fun execute(): Boolean = suspendCoroutine<Boolean> { continuation ->
                val stepContinuation = StepRunner.StepContinuation(continuation)
                // The Main dispatcher is used because this block touches dialogs and the fragment
                // manager.
                recycledPhotosActivity.lifecycleScope.launch(Dispatchers.Main) {
                    if (recycledPhotosActivity.loadingDialog.isShowing) {
                        recycledPhotosActivity.loadingDialog.dismiss()
                    }

                    // setItems takes an ArrayList, so the picked records are copied into one.
                    val items: ArrayList<RecordEntity> = ArrayList<RecordEntity>()
                    items.addAll(pickList)
                    val cleanupDialog = CleanupDialog()
                    cleanupDialog.setItems(items, StringDecoder.decode(byteArrayOf(), 5))
                    cleanupDialog.show(
                        recycledPhotosActivity.supportFragmentManager,
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 175)
                    )
                    // The manager update and the event are posted only after the cleanup dialog is
                    // shown.
                    RecycledManager.getInstance().update(pickList, true)
                    EventBus.getDefault().post(FlagHolder(true))
                    stepContinuation.resume(true)
                }
            }
        }

        stepRunner.addStep(firstStep)
        stepRunner.addStep(secondStep)

        // Running inside lifecycleScope cancels the steps if the activity is destroyed.
        recycledPhotosActivity.lifecycleScope.launch {
            stepRunner.run()
        }
    }

}
