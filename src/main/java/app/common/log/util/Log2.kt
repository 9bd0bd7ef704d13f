package app.common.log.util

typealias Log2 = app.crash.Log2
