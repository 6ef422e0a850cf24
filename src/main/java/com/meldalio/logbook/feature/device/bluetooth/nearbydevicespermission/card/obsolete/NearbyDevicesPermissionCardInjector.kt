/*
 * Injects the permission bridge into NearbyDevicesPermissionCard from its init block.
 */
package com.meldalio.logbook.feature.device.bluetooth.nearbydevicespermission.card.obsolete

interface NearbyDevicesPermissionCardInjector {
    fun inject(card: NearbyDevicesPermissionCard)
}
