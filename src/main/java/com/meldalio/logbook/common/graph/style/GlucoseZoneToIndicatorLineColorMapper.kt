/*
 * Maps a glucose zone to its indicator line color resource through the extension function.
 */
package com.meldalio.logbook.common.graph.style

import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone

class GlucoseZoneToIndicatorLineColorMapper() {

    fun getColor(glucoseConcentrationZone: GlucoseConcentrationZone): Int = glucoseConcentrationZone.agpIndicatorLineColorRes()
}
