package com.dn.dg

import com.dn.dg.data.SafeCtrParams

/** Told the safety check's result and its control flags. */
interface SafeCallback {
    fun result(success: Boolean, ctrParams: SafeCtrParams)
}
