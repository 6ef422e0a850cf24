/*
 * Exposes a flow of import results of one ImportInfo kind.
 */
package com.meldalio.logbook.common.funnels.api

import kotlinx.coroutines.flow.Flow

interface MeasurementFunnel<T : ImportInfo<*>> {
    val importedMeasurementInformation: Flow<T>
}
