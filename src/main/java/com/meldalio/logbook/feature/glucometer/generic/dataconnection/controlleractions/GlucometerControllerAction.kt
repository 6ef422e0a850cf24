/*
 * Contract for one step of a glucometer controller: it takes a protocol, the device trait, the
 * current action data and a coroutine scope, and returns action data to the caller.
 */
package com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions

import com.meldalio.bluecandy.api.gatt.protocol.Protocol
import com.meldalio.logbook.common.glucometer.api.devicestore.BlueCandyManagedGlucometerTrait
import kotlinx.coroutines.CoroutineScope

public interface GlucometerControllerAction {

    public suspend fun <TDefinition, TProtocol : Protocol<TDefinition>> run(
        protocol: TProtocol,
        trait: BlueCandyManagedGlucometerTrait,
        data: GlucometerControllerActionData,
        scope: CoroutineScope
    ): GlucometerControllerActionData
}
