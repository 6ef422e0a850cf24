/*
 * Creates TempoSmartButton SDK objects bound to the given context, either with no address, as the
 * scanner uses it, or for one MAC address; both have setMaintainConnection(true) applied.
 */
package com.meldalio.logbook.feature.pen.lillytsb.sdk

import android.content.Context

import com.priveren.ddcs.lillydevice.insulin.TempoSmartButton

class DefaultTempoSmartButtonFactory(private val context: Context) : TempoSmartButtonFactory {

    override fun createTempoSmartButton(): TempoSmartButton =
        TempoSmartButton(context).apply { setMaintainConnection(true) }

    override fun createTempoSmartButton(macAddress: String): TempoSmartButton =
        TempoSmartButton(context, macAddress).apply { setMaintainConnection(true) }
}
