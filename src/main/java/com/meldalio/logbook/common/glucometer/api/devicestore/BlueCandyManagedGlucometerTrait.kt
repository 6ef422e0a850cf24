/*
 * Groups the collaborators a managed glucometer supplies: the factory that builds import flows,
 * the disconnect behaviour, and the serial-number sanitizer.
 */
package com.meldalio.logbook.common.glucometer.api.devicestore

import com.meldalio.logbook.common.device.api.DisconnectBehavior
import com.meldalio.logbook.common.device.api.trait.DeviceTrait
import com.meldalio.logbook.common.glucometer.api.dataconnection.ImportCommandFactory
import com.meldalio.logbook.common.glucometer.api.dataconnection.SerialSanitizer

interface BlueCandyManagedGlucometerTrait : DeviceTrait {
    val importCommandFactory: ImportCommandFactory
    val disconnectBehaviour: DisconnectBehavior
    val serialSanitizer: SerialSanitizer
}
