package com.app.main.api.client.model

/** An image effect's result, written once as [app.api.image.result.ImageResult]. */
typealias ImageResult = app.api.image.result.ImageResult
