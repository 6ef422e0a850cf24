package com.meldalio.logbook.common.ondeviceai.api

/** Output produced by [ModelRuntime.run]. */
data class ModelOutput(
    val values: List<Float>
)
