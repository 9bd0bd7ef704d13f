package com.app.main.api.response

/** A cloud API answer, written once as [app.api.common.ResponseModel]. */
typealias ApiResult<T> = app.api.common.ResponseModel<T>
