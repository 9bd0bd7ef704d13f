package com.mc.cpyr.common.state

/** Where the picked face effect is kept (`FaceTypeStore.setType(type)`): the effect manager. */
typealias FaceTypeStore = app.bgselect.BgTypeManager
