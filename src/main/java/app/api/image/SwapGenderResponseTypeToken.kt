package app.api.image

import app.api.common.ResponseModel
import app.api.image.result.SwapGenderResponse
import app.nav.core.BaseRoute
import com.google.gson.reflect.TypeToken

/** The type of the gender-swap answer, for [client]'s Gson. */
class SwapGenderResponseTypeToken(val client: BaseRoute) : TypeToken<ResponseModel<SwapGenderResponse>>()
