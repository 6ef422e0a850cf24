/*
 * Declares the glucose service for the server with three characteristics taken from
 * GlucoseService. The measurement and measurement context characteristics can only be notified,
 * while the record access control point can both be written by the client and indicated. Because
 * this is a single object, every application and factory shares these specifications and uses them
 * in onWrite, notify and indicate.
 */
package com.meldalio.bluecandy.service.glucose.server

import com.meldalio.bluecandy.api.gatt.specification.IndicateWritableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.NotifiableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition
import com.meldalio.bluecandy.converter.racp.RacpValue
import com.meldalio.bluecandy.service.glucose.GlucoseService
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurementContext
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurementValue

object GlucoseServerDefinition : ServerDefinition(
    uuid = GlucoseService.uuid
) {
    val glucoseMeasurement: NotifiableCharacteristicSpecification<GlucoseMeasurementValue>
        by serves(GlucoseService.glucoseMeasurement)
    val glucoseMeasurementContext: NotifiableCharacteristicSpecification<GlucoseMeasurementContext>
        by serves(GlucoseService.glucoseMeasurementContext)
    val recordAccessControlPoint: IndicateWritableCharacteristicSpecification<RacpValue>
        by serves(GlucoseService.recordAccessControlPoint)
}
