/*
 * Gives access to the BolusService used for delivering and cancelling boluses.
 */
package com.meldalio.pumpcontrol.common.service.bolus

interface BolusServiceProvider {
    val bolusService: BolusService
}
