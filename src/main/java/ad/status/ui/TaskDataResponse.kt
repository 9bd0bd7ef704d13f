/*
 * Observes face-sample events and, for each successful one, builds a portrait picture from the
 * sample's path on the IO dispatcher.
 */
package ad.status.ui

import androidx.lifecycle.Observer
import app.base.model.Event
import app.common.ext.launchViewScope
import app.face.model.FaceSample
import app.changebg.edit.BackgroundEditActivity
import kotlinx.coroutines.Dispatchers

class TaskDataResponse<T>(
    val activity: BackgroundEditActivity
) : Observer<Event<FaceSample>> {
    override fun onChanged(result: Event<FaceSample>?) {
        // Null events and unsuccessful events are ignored.
        result?.let { res ->
            if (res.isSuccess()) {
                val sample = res.data
                val editViewModel = activity.editViewModel
                // A successful event with null data or a null path throws here.
                val path = sample?.path!!
                editViewModel.launchViewScope(Dispatchers.IO) {
                    editViewModel.buildPortraitPic(path)
                }
            }
        }
    }
}
