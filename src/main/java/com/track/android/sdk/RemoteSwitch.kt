package com.track.android.sdk

/** The SDK's remote switch: [app.service.sdk.api.config.AppSwitch]. */
typealias RemoteSwitch = app.service.sdk.api.config.AppSwitch
