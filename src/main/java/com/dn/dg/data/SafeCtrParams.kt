package com.dn.dg.data

/** The safety SDK's control flags that come with its result. */
class SafeCtrParams(
    val startD: Boolean = false,
    val startLR: Boolean = false,
)
