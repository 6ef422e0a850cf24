/*
 * Supplies the current DeviceGroup, or null; KeyUtil calls prepare before provideDeviceGroup.
 */
package com.meldalio.rpc.api.key

interface DeviceGroupProvider {

    fun prepare()

    fun provideDeviceGroup(): DeviceGroup?
}
