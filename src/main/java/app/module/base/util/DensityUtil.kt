package app.module.base.util

typealias DensityUtil = ui.util.DensityUtil
