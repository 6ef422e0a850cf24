/*
 * Selects which measurements a read returns: all of them, those starting from a given measurement
 * id, or only the latest.
 */
package com.meldalio.cgm.common.service.measurement

import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId

sealed class CgmMeasurementQuery {

    object All : CgmMeasurementQuery()

    data class StartingFrom(val measurementId: CgmMeasurementId) : CgmMeasurementQuery()

    object Latest : CgmMeasurementQuery()
}
