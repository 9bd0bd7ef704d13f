package app.gallery

import app.cleanup.dialog.RecycleConfirmDialog
import app.model.flag.FlagHolder
import com.cleaner.gallery.manager.CleanupManager
import app.media.model.ParcelRecord
import messaging.core.EventHub

class ClearAllCallback(private val items: List<ParcelRecord>) : RecycleConfirmDialog.Listener {
        override fun delete() {
            CleanupManager.getInstance().deleteRecords(items, true)
            EventHub.getInstance().post(FlagHolder(true))
        }

        override fun onCancel() {}
    }
