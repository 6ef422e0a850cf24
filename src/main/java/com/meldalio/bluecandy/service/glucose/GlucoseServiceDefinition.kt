/*
 * Picks which glucose characteristics a client uses: measurement and record access control point
 * are required, context is optional, and feature is left out.
 */
package com.meldalio.bluecandy.service.glucose

import com.meldalio.bluecandy.api.gatt.specification.ServiceDefinition

public object GlucoseServiceDefinition : ServiceDefinition(
    serviceSpecification = GlucoseService,
) {

    public val glucoseMeasurement by requires(GlucoseService.glucoseMeasurement)
    public val glucoseMeasurementContext by optional(GlucoseService.glucoseMeasurementContext)
    public val recordAccessControlPoint by requires(GlucoseService.recordAccessControlPoint)
}
