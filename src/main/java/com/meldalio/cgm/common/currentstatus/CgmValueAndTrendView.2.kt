package com.meldalio.cgm.common.currentstatus

/** Linear interpolation between [start] and [end] by [fraction]. */
fun lerp(start: Float, end: Float, fraction: Float): Float =
    (end - start) * fraction + start
