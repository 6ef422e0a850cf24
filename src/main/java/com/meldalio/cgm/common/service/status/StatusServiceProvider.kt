package com.meldalio.cgm.common.service.status

/**
 * Provider interface used to get access to the application's [StatusService].
 */
interface StatusServiceProvider {

    /**
     * The [StatusService] to retrieve information relating to the current [DeviceState].
     */
    val statusService: StatusService
}
