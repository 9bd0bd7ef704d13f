package app.envelopetest.observer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.model.PriorityEntry
import app.ui.base.binding2.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The red-envelope speed test: the apps under test ([entries]), the test's [progress] in percent and whether the
 * device is online ([networkConnected], from the network state). A run sets [startTime] and [totalCount], then
 * [markItem] tests each row: the row shows as testing (state 1), its check runs after the ones before it, and its
 * delay (ms from [startTime] until its check answered) is recorded as its priority (state 2). Once every row of the
 * run has answered, [progress] reaches 100.
 */
class EnvelopeTestViewModel : BaseViewModel() {
    val entries = MutableLiveData<List<PriorityEntry>>()
    val progress = MutableLiveData<Int>()
    var networkConnected = false
    var testing = false
    var totalCount = 0
    private var doneCount = 0
    private var queued = 0
    var startTime = 0L
        set(value) {
            field = value
            doneCount = 0
            queued = 0
        }

    fun markItem(list: List<PriorityEntry>, position: Int) {
        val entry = list[position]
        entry.state = 1
        entries.value = list
        val run = startTime
        val turn = ++queued
        viewModelScope.launch {
            delay(CHECK_MILLIS * turn)
            if (run != startTime) return@launch
            entry.priority = (System.currentTimeMillis() - startTime).toInt()
            entry.state = 2
            doneCount++
            entries.value = list
            progress.value = if (totalCount > 0) doneCount * 100 / totalCount else 100
        }
    }

    /** The envelope's first turn has started: the test is running. */
    fun onAnimStart() {
        testing = true
    }

    /** The envelope's animation has ended. */
    fun onAnimEnd() {
        testing = false
    }

    private companion object {
        const val CHECK_MILLIS = 300L
    }
}
