/*
 * Reduces a list response of search keys to a single-key response, giving the first key on
 * success, otherwise Loading or Error carrying an empty SearchKey.
 */
package app.search.keys

import androidx.arch.core.util.Function
import lib.core.android.base.mvvm.resp.ApiResp

class HotwordsMapFunction : Function<ApiResp<List<SearchKey>>?, ApiResp<SearchKey>> {
    override fun apply(input: ApiResp<List<SearchKey>>?): ApiResp<SearchKey> {
        return when {
            input == null -> ApiResp.Error("", SearchKey())
            // Checked before isRequesting, so an ok response with no data falls through to Error.
            input.isOk && !input.data.isNullOrEmpty() -> ApiResp.Success(
                input.data!!.first()
            )
            input.isRequesting -> ApiResp.Loading(SearchKey())
            else -> ApiResp.Error("", SearchKey())
        }
    }
}
