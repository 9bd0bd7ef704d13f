package app.api.image

import app.api.common.ResponseModel
import app.api.image.result.ImageResult
import app.nav.core.BaseRoute
import com.google.gson.reflect.TypeToken

/** The type of the cartoon effect's answer, for [client]'s Gson. */
class CartoonResponseTypeToken(val client: BaseRoute) : TypeToken<ResponseModel<ImageResult>>()
