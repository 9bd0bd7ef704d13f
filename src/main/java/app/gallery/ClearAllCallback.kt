/*
 * Acts as a confirm-dialog listener: on delete it passes the whole list to deleteRecords with
 * true, then posts FlagHolder(true) on the default EventBus, while cancelling does nothing.
 */
package app.gallery

import app.cleanup.dialog.RecycleConfirmDialog
import app.model.flag.FlagHolder
import com.cleaner.gallery.manager.CleanupManager
import app.media.model.ParcelRecord
import app.data.model.RecordEntity
import org.greenrobot.eventbus.EventBus

class ClearAllCallback(private val items: List<RecordEntity>) : RecycleConfirmDialog.Listener {
        override fun delete() {
            CleanupManager.getInstance().deleteRecords(items, true)
            EventBus.getDefault().post(FlagHolder(true))
        }

        override fun onCancel() {}
    }
