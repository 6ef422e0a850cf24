/*
 * Supplies the current device group. KeyUtil calls prepare before provideDeviceGroup and treats a
 * null result as having no group.
 */
package com.meldalio.logbook.common.rpc.api.key

interface DeviceGroupProvider {
    fun prepare()
    fun provideDeviceGroup(): DeviceGroup?
}
