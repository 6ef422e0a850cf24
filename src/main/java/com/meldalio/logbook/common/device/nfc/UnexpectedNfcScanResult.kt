/*
 * Outcomes of an NFC scan that are not a normal sync; the pen and firmware cases carry the device
 * model, while the date-and-time and unsupported-device cases carry nothing.
 */
package com.meldalio.logbook.common.device.nfc

import com.meldalio.logbook.common.device.api.DeviceModel

sealed class UnexpectedNfcScanResult {

    data object AutomaticDateAndTimeDisabled: UnexpectedNfcScanResult()

    data class UnpairedPen(val deviceModel: DeviceModel): UnexpectedNfcScanResult()

    data class FirmwareTooOld(val deviceModel: DeviceModel): UnexpectedNfcScanResult()

    data class FirmwareTooNew(val deviceModel: DeviceModel): UnexpectedNfcScanResult()

    data object UnsupportedNfcDevice: UnexpectedNfcScanResult()

}
