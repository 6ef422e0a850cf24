/*
 * Pairs a user-scoped GlucoseConcentrationMeasurementStore with its BridgeInstance to fulfil
 * UserServiceBridge for that store type.
 */
package com.meldalio.logbook.common.measurement.glucose

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.common.user.userscope.bridge.UserServiceBridge

class GlucoseConcentrationMeasurementStoreBridge(
    override val userScopedInstance: GlucoseConcentrationMeasurementStore,
    override val bridgeInstance: BridgeInstance<GlucoseConcentrationMeasurementStore>
) : UserServiceBridge<GlucoseConcentrationMeasurementStore>
