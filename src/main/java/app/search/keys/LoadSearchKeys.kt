/*
 * Fetches the hot keywords from the view model on the IO dispatcher, keeps at most ten, and
 * publishes them to keysCache as a Success. If fetching throws, it publishes an Error only when
 * the cache holds no success yet, so an earlier result stays visible.
 */
package app.search.keys

import lib.core.android.base.mvvm.resp.ApiResp.Error
import lib.core.android.base.mvvm.resp.ApiResp.Success
import app.codec.base64.Base64Decoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadSearchKeys(
    private val viewModel: SearchViewModel
) {
    suspend fun load() {
        val keys = try {
            withContext(Dispatchers.IO) {
                // At most 10 keywords are shown
                (viewModel.fetchHotwords()?.takeIf { it.isNotEmpty() }?.let {
                    // A fetch of 15 keeps its first 10; a null or empty fetch becomes an empty
                    // list, which still counts as success.
                    if (it.size > 10) {
                        it.subList(0, 10)
                    } else {
                        it
                    }
                } ?: emptyList()).toList()
            }
        } catch (e: Exception) {
            null
        }

        if (keys != null) {
            viewModel.keysCache.setValue(Success(keys.toMutableList()))
        } else {
            // Report the failure only when no successful result is cached
            val cacheState = viewModel.keysCache.getValue()
            if (cacheState == null || !cacheState.isSuccess()) {
                viewModel.keysCache.setValue(Error(Base64Decoder.decode(byteArrayOf(), 86), ArrayList()))
            }
        }
    }
}
