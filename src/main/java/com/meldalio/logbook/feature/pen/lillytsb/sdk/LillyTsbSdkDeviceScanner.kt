/*
 * Scans for pens through one TempoSmartButton created with no address. The SDK's Rx2 scan stream
 * becomes an Rx1 Observable whose scan errors are mapped to app exceptions and whose results
 * become PairableLillyTsb entries.
 */
package com.meldalio.logbook.feature.pen.lillytsb.sdk

import com.priveren.ddcs.lillydevice.insulin.TempoSmartButton
import com.meldalio.logbook.feature.pen.lillytsb.core.PairableLillyTsb

import javax.inject.Inject

import rx.Observable

class LillyTsbSdkDeviceScanner @Inject constructor(
    tempoSmartButtonFactory: TempoSmartButtonFactory
) {
    private val tempoSmartButton: TempoSmartButton =
        tempoSmartButtonFactory.createTempoSmartButton()

    fun scan(): Observable<PairableLillyTsb> =
        tempoSmartButton.scan()
            .toRxV1Observable()
            .resumeLillySDKErrors()
            .map { scanResult -> scanResult.bleDevice.toPairableLillyTsb() }
}
