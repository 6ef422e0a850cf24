/*
 * Chooses which funnel's importedMeasurementInformation flow feeds the feedback pipeline. True
 * gives the dawn funnel's flow, and false gives the log-entry funnel's flow.
 */
package com.meldalio.logbook.common.funnels

import com.meldalio.logbook.common.funnels.api.ImportedMeasurementInformation
import com.meldalio.logbook.common.funnels.api.MeasurementFunnel
import com.meldalio.logbook.common.funnels.api.ResolvedLogEntryList

internal class FunnelSelector(
    private val logEntryFunnel: MeasurementFunnel<ResolvedLogEntryList>,
    private val dawnFunnel: MeasurementFunnel<ImportedMeasurementInformation>,
) {

    fun select(useDawn: Boolean) = if (useDawn) {
        dawnFunnel.importedMeasurementInformation
    } else {
        logEntryFunnel.importedMeasurementInformation
    }
}
