/*
 * Creates TempoSmartButton instances, either bound to a given MAC address or without one.
 */
package com.meldalio.logbook.feature.pen.lillytsb.sdk

import com.priveren.ddcs.lillydevice.insulin.TempoSmartButton

interface TempoSmartButtonFactory {
    fun createTempoSmartButton(macAddress: String): TempoSmartButton
    fun createTempoSmartButton(): TempoSmartButton
}
