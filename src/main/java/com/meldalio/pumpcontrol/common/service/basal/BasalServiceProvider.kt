/*
 * Gives access to the BasalService used for basal rate profile operations.
 */
package com.meldalio.pumpcontrol.common.service.basal

interface BasalServiceProvider {
    val basalService: BasalService
}
