package com.core.common.library.base.glide

/** Glide's request manager and builder, under the names the mine menu's rows use. */
typealias ImageRequestManager = com.bumptech.glide.RequestManager
typealias ImageRequestBuilder<T> = com.bumptech.glide.RequestBuilder<T>
