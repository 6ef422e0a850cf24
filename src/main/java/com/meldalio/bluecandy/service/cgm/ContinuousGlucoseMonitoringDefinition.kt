/*
 * Defines the continuous glucose monitoring service as a ServiceDefinition built on
 * ContinuousGlucoseMonitoringService, with seven characteristic specifications. Each property is
 * delegated to requires() with the matching characteristic of that service. Its specification type
 * sets how it can be used: notified, read, read and written, or indicated as a control point.
 */
package com.meldalio.bluecandy.service.cgm

import com.meldalio.bluecandy.api.gatt.specification.IndicateControlPointCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.NotifiableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ReadWritableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ReadableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ServiceDefinition
import com.meldalio.bluecandy.converter.racp.RacpValue
import com.meldalio.bluecandy.service.cgm.feature.CgmFeature
import com.meldalio.bluecandy.service.cgm.measurement.CgmMeasurement
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Command
import com.meldalio.bluecandy.service.cgm.session.CgmSessionRunTime
import com.meldalio.bluecandy.service.cgm.session.CgmSessionStartTime
import com.meldalio.bluecandy.service.cgm.status.CgmStatus

/**
 * As a Kotlin object, it runs its requires() calls once, when first accessed, and every caller
 * shares the resulting specifications.
 */
public object ContinuousGlucoseMonitoringDefinition :
    ServiceDefinition(ContinuousGlucoseMonitoringService) {

    // Declaration order matters: each requires() call runs in this order during initialization.
    public val cgmMeasurement: NotifiableCharacteristicSpecification<CgmMeasurement>
            by requires(ContinuousGlucoseMonitoringService.cgmMeasurement)

    /**
     * Feature and status can only be read.
     */
    public val cgmFeature: ReadableCharacteristicSpecification<CgmFeature>
            by requires(ContinuousGlucoseMonitoringService.cgmFeature)

    public val cgmStatus: ReadableCharacteristicSpecification<CgmStatus>
            by requires(ContinuousGlucoseMonitoringService.cgmStatus)

    /**
     * Session start time is the only characteristic here that can also be written.
     */
    public val cgmSessionStartTime: ReadWritableCharacteristicSpecification<CgmSessionStartTime>
            by requires(ContinuousGlucoseMonitoringService.cgmSessionStartTime)

    public val cgmSessionRunTime: ReadableCharacteristicSpecification<CgmSessionRunTime>
            by requires(ContinuousGlucoseMonitoringService.cgmSessionRunTime)

    /**
     * Both control points use indications; this one carries RacpValue, while the CGM-specific one
     * below carries Command.
     */
    public val recordAccessControlPoint:
            IndicateControlPointCharacteristicSpecification<RacpValue>
            by requires(ContinuousGlucoseMonitoringService.recordAccessControlPoint)

    public val cgmSpecificOpsControlPoint:
            IndicateControlPointCharacteristicSpecification<Command>
            by requires(ContinuousGlucoseMonitoringService.cgmSpecificOpsControlPoint)
}
