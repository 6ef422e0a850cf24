/*
 * Counts hypo and hyper glucose readings and builds a tile with locale-formatted counts and a
 * zone. The zone comes from the AGP detector for the given stats duration. The list overload
 * counts readings with the injected counter and delegates to the count overload. Missing data on
 * both sides gives dash placeholders and NOT_SET.
 */
package com.meldalio.logbook.common.statistics.converters

import com.meldalio.logbook.common.logentrytile.HyperHypoCountZone
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.mapper.toHyperHypoCountZone
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.resources.tools.ResourceProvider
import java.text.NumberFormat

class HyperHypoConverter(
    private val hyperHypoCountZoneDetector: AGPHyperHypoCountZoneDetector,
    private val hyperHypoCounter: AgpHyperHypoCounter,
    resourceProvider: ResourceProvider,
) {
    /**
     * The formatter is created once, from the locale at construction, and reused for every call.
     */
    private val numberFormat: NumberFormat = NumberFormat.getInstance(resourceProvider.locale)

    fun toHyperHypoTileValue(
        hypoCount: Int?,
        hyperCount: Int?,
        statsDurationType: StatsDurationType = StatsDurationType.DAY
    ): TileValue {
        // Only when both counts are null is the tile empty. If only one is null, it is treated as
        // 0, so (2, null) shows "2" and "0" and asks the detector for the zone of (2, 0).
        return if (hypoCount == null && hyperCount == null) {
            TileValue.HyperHypo(
                hyperCountFormatted = "-",
                hypoCountFormatted = "-",
                hyperHypoZone = HyperHypoCountZone.NOT_SET
            )
        } else {
            val totalHypo = hypoCount ?: 0
            val totalHyper = hyperCount ?: 0

            val hypo = numberFormat.format(totalHypo)
            val hyper = numberFormat.format(totalHyper)

            // The zone depends on statsDurationType, which defaults to DAY, so the same counts can
            // map to different zones for other durations.
            val zone = hyperHypoCountZoneDetector
                .getZone(totalHypo, totalHyper, statsDurationType)
                .toHyperHypoCountZone

            TileValue.HyperHypo(
                hyperCountFormatted = hyper,
                hypoCountFormatted = hypo,
                hyperHypoZone = zone
            )
        }
    }

    fun toHyperHypoTileValue(
        bloodGlucoseList: List<GlucoseConcentration>,
        statsType: StatsDurationType = StatsDurationType.DAY
    ): TileValue {
        // An empty list gives the null/null placeholder tile. A non-empty list with no hypo or
        // hyper readings instead shows "0" counts and a computed zone.
        return if (bloodGlucoseList.isNotEmpty()) {
            // Hypo and hyper are counted in two separate passes, each with its own predicate on
            // the counter.
            val totalHypo = bloodGlucoseList.count { hyperHypoCounter.isHypo(it) }
            val totalHyper = bloodGlucoseList.count { hyperHypoCounter.isHyper(it) }

            toHyperHypoTileValue(totalHypo, totalHyper, statsType)
        } else {
            toHyperHypoTileValue(null, null, statsType)
        }
    }
}
