package com.app.main.api.client

import app.api.common.ResponseModel
import app.api.image.result.ImageResult
import app.nav.core.BaseRoute
import com.google.gson.reflect.TypeToken

/** The type of the age effect's answer, for [client]'s Gson. */
class ApiTypeToken(val client: BaseRoute) : TypeToken<ResponseModel<ImageResult>>()
