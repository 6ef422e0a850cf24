/*
 * Declares one method that takes a NearbyDevicesPermissionCard and returns nothing.
 */
package com.meldalio.logbook.feature.device.bluetooth.card

interface NearbyDevicesPermissionCardInjector {

    fun inject(
        nearbyDevicesPermissionCard: NearbyDevicesPermissionCard
    )
}
