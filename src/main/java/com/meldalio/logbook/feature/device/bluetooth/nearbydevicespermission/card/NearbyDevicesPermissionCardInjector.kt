/*
 * Declares the hook through which the card's init block gets its dependencies injected.
 */
package com.meldalio.logbook.feature.device.bluetooth.nearbydevicespermission.card

interface NearbyDevicesPermissionCardInjector {
    fun inject(nearbyDevicesPermissionCard: NearbyDevicesPermissionCard)
}
