package ad.status.ui

import app.changebg.edit.BackgroundEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fills the editor's thumbnail list: the background templates of its view model go into the list and their
 * groups by type into [BackgroundEditActivity.selectionMap] ([BaseFragment]), the types into the group tabs
 * ([TabTitlesObserver]).
 */
class ThumbnailLoadJob(val activity: BackgroundEditActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.observeTemplates(activity)
    }
}
