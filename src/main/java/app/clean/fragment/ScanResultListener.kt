/*
 * Implements DocumentJob.Listener with an onUpdate that discards every reported batch.
 */
package app.clean.fragment

import app.cache.junk.DocumentJob
import app.cache.model.MediaFormat

class ScanResultListener : DocumentJob.Listener {
    // Updates are ignored.
    override fun onUpdate(timeMs: Long, items: List<MediaFormat>) {
    }
}
