/*
 * Captures bucket id, media type, sort order and sort key, then on invocation hands them with the
 * context to the repository's getMediaData; the scope argument is ignored.
 */
package app.gallery.viewmodel

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class GetMediaDataCoroutine(
    private val viewModel: GalleryViewModel,
    private val context: Context,
    private val bucketId: String,
    private val mediaType: Int,
    private val sortOrder: Int,
    private val sortKey: String
) : suspend (CoroutineScope) -> Unit
{

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.getMediaData(context, bucketId, mediaType, sortOrder, sortKey)
    }

}
