package com.meldalio.cgm.common.cgmspecific.confidence

import my.f2_2

interface Scan {
    /**
     * The element type is star-projected, so callers must cast items.
     */
    val devices: f2_2<*>
    fun cancel()
}
