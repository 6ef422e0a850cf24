/*
 * Turns a log entry into a LogEntryState for showing merge candidates. The time is split into
 * formatted parts, and only bolus insulin tiles are kept. The entry is converted to a readonly
 * form under the current feature flags and then into tile values. Those values are filtered to
 * bolus insulin and mapped to tile data. When the entry is a pen entry, every kept tile is marked
 * with an error badge.
 */
package com.meldalio.logbook.feature.pen.generic.ui.merge

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.dawn.asReadonlyEntry
import com.meldalio.logbook.common.logentrytile.Badgeable
import com.meldalio.logbook.common.logentrytile.ReadonlyEntryTileConverter
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.ui.component.logentrylist.formatter.LogEntryTimePartsFormatter
import com.meldalio.logbook.ui.component.tile.Tile
import com.meldalio.logbook.ui.component.tile.TileData

class PenMergeCandidatesConverter(
    private val logEntryTimePartsFormatter: LogEntryTimePartsFormatter,
    private val readonlyEntryTileConverter: ReadonlyEntryTileConverter,
    private val tileValueConverter: TileValueConverter,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {
    fun fromLogEntry(
        logEntry: LogEntry,
        isPenEntry: Boolean,
    ): LogEntryState {
        val timeParts = logEntryTimePartsFormatter.format(logEntry.dateTime)
        return LogEntryState(
            formattedTime = timeParts.formattedTime,
            amPmLabel = timeParts.amPmLabel,
            timeOffsetMarker = timeParts.timeOffsetMarker,
            tiles = getTileData(logEntry, isPenEntry),
        )
    }

    private fun getTileData(
        logEntry: LogEntry,
        isPenEntry: Boolean
    ): List<TileData> {
        // Tile values other than bolus insulin are dropped, so an entry without any bolus value
        // produces an empty tile list.
        return logEntry.asReadonlyEntry(enabledFeatureProvider)
            .let { readonlyEntryTileConverter.fromReadonlyEntry(it) }
            .filterIsInstance<TileValue.BolusInsulin>()
            .map { insulinTile ->
                val simpleTile = tileValueConverter.toTile(insulinTile, null) as Tile.Simple
                if (isPenEntry) {
                    // The copy keeps every other field of the tile data and replaces only the
                    // badge.
                    simpleTile.tileData.copy(badge = Badgeable.Badge.ERROR)
                } else {
                    simpleTile.tileData
                }
            }
    }
}
