package com.meldalio.logbook.common.bodyweightscale.api.legacy

import core.Serializer2

object WeightScaleId {

    @Serializer2
    const val AND = "AnDWeightScale"

    /**
     * Holds every id declared in this object, currently only AND.
     */
    val allIds = listOf(AND)
}
