/*
 * Invoked as a suspend lambda, it asks the view model's repository for buckets; the scope argument
 * is ignored.
 */
package app.gallery.viewmodel

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class GetBucketsCoroutine(
    private val viewModel: GalleryViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit
{

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.getBuckets(context)
    }

}
