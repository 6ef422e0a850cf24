/*
 * Exposes the single StatusService that reports live pump status.
 */
package com.meldalio.pumpcontrol.common.service.status

interface StatusServiceProvider {
    val statusService: StatusService
}
