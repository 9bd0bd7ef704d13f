package com.base.framework.network.request

/** The scratch card's name for the Lottie loading observable. */
typealias ApiObservable = app.lottie.source.AnimObservable
