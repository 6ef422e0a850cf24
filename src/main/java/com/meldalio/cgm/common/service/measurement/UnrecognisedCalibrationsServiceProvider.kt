/*
 * Gives holders access to an UnrecognisedCalibrationsService through one property.
 */
package com.meldalio.cgm.common.service.measurement

interface UnrecognisedCalibrationsServiceProvider {
    val unrecognisedCalibrationsService: UnrecognisedCalibrationsService
}
