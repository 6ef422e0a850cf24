package com.meldalio.logbook.common.funnels.api

import my.j

/**
 * T is bounded by ImportInfo, e.g. ImportedMeasurementInformation.
 */
interface MeasurementFunnel<T : ImportInfo<*>> {
    val importedMeasurementInformation: j<T>
}
