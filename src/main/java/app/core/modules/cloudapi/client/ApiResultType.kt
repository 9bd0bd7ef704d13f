package app.core.modules.cloudapi.client

import app.core.modules.cloudapi.client.model.SegmentResultVo
import app.core.modules.cloudapi.response.ApiResult
import app.nav.core.BaseRoute
import com.google.gson.reflect.TypeToken

/** The type of the cut-out's answer, for [client]'s Gson. */
class ApiResultType(val client: BaseRoute) : TypeToken<ApiResult<SegmentResultVo>>()
