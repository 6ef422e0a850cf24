/*
 * Lets the injector from Injectors fill the activity's @Inject fields.
 */
package com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.activity

interface EnableBluetoothActivityInjector {
    fun inject(service: EnableBluetoothActivity)
}
