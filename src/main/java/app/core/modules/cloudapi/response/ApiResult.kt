package app.core.modules.cloudapi.response

/** A cloud API answer (its body as `data`). */
typealias ApiResult<T> = app.api.common.ResponseModel<T>
