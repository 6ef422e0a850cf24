/*
 * Declares an overloaded inject method, one per NFC view type.
 */
package com.meldalio.logbook.feature.device.nfc.views

interface EnableNfcInjector {
    fun inject(fragment: EnableNfcView)
    fun inject(fragment: UnsupportedNfcDeviceView)
}
