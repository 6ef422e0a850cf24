/*
 * Fills EnableBluetoothCard's @Inject fields; the card looks up an implementation in the injector
 * store.
 */
package com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.card

interface EnableBluetoothCardInjector {

    fun inject(card: EnableBluetoothCard)
}
