/*
 * Declares the server side of the continuous glucose monitoring GATT service as a singleton keyed
 * by that service's UUID. Each characteristic of ContinuousGlucoseMonitoringService is registered
 * through serves(), and the delegate it returns backs a public, typed specification property. The
 * declared type of each property states how the characteristic is used: notifiable, readable,
 * read-writable, or an indicating control point. Other server code names these properties when it
 * sends values, such as the record access control point indications in RacpScopeImpl and the ops
 * control point responses in respondAfterMissedMeasurements.
 */
package com.meldalio.bluecandy.service.cgm.server

import com.meldalio.bluecandy.api.gatt.specification.IndicateControlPointCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.NotifiableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ReadWritableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ReadableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition
import com.meldalio.bluecandy.converter.racp.RacpValue
import com.meldalio.bluecandy.service.cgm.ContinuousGlucoseMonitoringService
import com.meldalio.bluecandy.service.cgm.feature.CgmFeature
import com.meldalio.bluecandy.service.cgm.measurement.CgmMeasurement
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Command
import com.meldalio.bluecandy.service.cgm.session.CgmSessionRunTime
import com.meldalio.bluecandy.service.cgm.session.CgmSessionStartTime
import com.meldalio.bluecandy.service.cgm.status.CgmStatus

object ContinuousGlucoseMonitoringServerDefinition : ServerDefinition(ContinuousGlucoseMonitoringService.uuid) {

    private val service = ContinuousGlucoseMonitoringService

    /**
     * The delegate is held in a private field, so serves() runs once per characteristic as the
     * object initializes, and the public property reads through that one delegate each time.
     */
    private val cgmMeasurementDelegate = serves(service.cgmMeasurement)
    val cgmMeasurement: NotifiableCharacteristicSpecification<CgmMeasurement> by cgmMeasurementDelegate

    private val cgmFeatureDelegate = serves(service.cgmFeature)
    val cgmFeature: ReadableCharacteristicSpecification<CgmFeature> by cgmFeatureDelegate

    private val cgmStatusDelegate = serves(service.cgmStatus)
    val cgmStatus: ReadableCharacteristicSpecification<CgmStatus> by cgmStatusDelegate

    private val cgmSessionStartTimeDelegate = serves(service.cgmSessionStartTime)
    /**
     * The session start time is the only characteristic here typed as read-writable, so it is the
     * only one a client may write.
     */
    val cgmSessionStartTime: ReadWritableCharacteristicSpecification<CgmSessionStartTime> by cgmSessionStartTimeDelegate

    private val cgmSessionRunTimeDelegate = serves(service.cgmSessionRunTime)
    val cgmSessionRunTime: ReadableCharacteristicSpecification<CgmSessionRunTime> by cgmSessionRunTimeDelegate

    private val recordAccessControlPointDelegate = serves(service.recordAccessControlPoint)
    /**
     * Both control points indicate their responses; they differ in value type, RacpValue here and
     * Command for the ops control point below.
     */
    val recordAccessControlPoint: IndicateControlPointCharacteristicSpecification<RacpValue> by recordAccessControlPointDelegate

    private val cgmSpecificOpsControlPointDelegate = serves(service.cgmSpecificOpsControlPoint)
    val cgmSpecificOpsControlPoint: IndicateControlPointCharacteristicSpecification<Command> by cgmSpecificOpsControlPointDelegate

}
