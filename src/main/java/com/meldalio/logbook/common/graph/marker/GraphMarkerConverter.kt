/*
 * Places the graph's markers for logbook entries: a blood glucose dot at each visible reading,
 * plus bolus, carbs, pen basal and activity icons set around a baseline. That baseline comes from
 * the CGM curve or, for BGM, optionally from the blood glucose points. toListOfGroupedMarkers sets
 * the per-call fields (dimensions, fixed BG markers and a collision window), sorts the entries by
 * x and walks them alongside the baseline points, so each entry is paired with its neighbouring
 * points. toGroupedMarkers then clamps a baseline, offsets each icon from it and shifts icons in y
 * until they stop overlapping nearby markers. Because this state lives in fields, calls on one
 * instance must not overlap.
 */
package com.meldalio.logbook.common.graph.marker

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmEntry
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.graph.linedata.MAXIMUM_DISTANCE_BETWEEN_BGM_ENTRIES
import com.meldalio.logbook.common.graph.linedata.areEntriesTooFarAway
import com.meldalio.logbook.common.logentry.core.dawn.hasActivity
import com.meldalio.logbook.common.logentry.core.dawn.hasBolus
import com.meldalio.logbook.common.logentry.core.dawn.hasCarbs
import com.meldalio.logbook.common.logentry.core.dawn.hasPenBasalInjection
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.entity.asY
import com.meldalio.ui.components.graph.api.entity.max
import com.meldalio.ui.components.therapygraph.TherapyGraph
import com.meldalio.ui.components.therapygraph.coordinate.asX
import com.meldalio.ui.components.therapygraph.coordinate.asY
import java.time.Duration

/**
 * Graph point of a CGM reading: time on x, glucose value on y.
 */
private val CgmEntry.position: Point
    get() =
        Point(
            xCoordinate = dateTime.asX,
            yCoordinate = value.asY,
        )

/**
 * Entry time as an x coordinate, used for sorting, for distances to neighbours and as every
 * marker's x.
 */
val ReadonlyEntry.xPosition: Coordinate
    get() = dateTime.value.asX

/**
 * glucoseConcentrationMeasurementStore is read only by centerLine, on first use.
 */
class GraphMarkerConverter(
    glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    private val dimensionsProvider: DimensionsProvider,
    private val glucoseConcentrationZoneDetector: GlucoseConcentrationZoneDetector,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {

    companion object {
        /**
         * Sentinel y values 100 units outside the axis, returned when an icon fits on neither side
         * of the baseline.
         */
        private val Y_POSITION_ABOVE_BOUNDS = TherapyGraph.Y_AXIS.max + 100.asY
        private val Y_POSITION_BELOW_BOUNDS = TherapyGraph.Y_AXIS.min - 100.asY
        /**
         * For CGM, neighbouring curve points farther than this in time from an entry are ignored
         * when building its baseline.
         */
        private val GAP_TIME_THRESHOLD = Duration.ofMinutes(10)
    }

    // Middle of the therapy target range, used when no neighbouring points are available
    private val centerLine by lazy {
        // Being lazy, this reads the store once and keeps that value for the lifetime of this
        // converter.
        val therapyTargetRange = glucoseConcentrationMeasurementStore.therapyTargetRange
        (therapyTargetRange.start.asY + therapyTargetRange.endInclusive.asY) / 2.0
    }
    /**
     * Set once the main loop has converted the last entry, which tells the tail step not to
     * convert sourceIt a second time; it is reset on every call.
     */
    private var allEntriesConverted = false
    /**
     * Recomputed from the graph ratios at the start of every toListOfGroupedMarkers call; the
     * placement helpers read it, so they must not run before that.
     */
    private lateinit var dimensions: Dimensions
    /**
     * BG dots of all convertible entries across the whole range; action icons avoid them on both
     * sides in x.
     */
    private lateinit var fixedMarkers: List<MarkerEntry>
    /**
     * Action icons placed so far in this call, pruned to those near the current entry; only icons
     * are added here, never BG dots.
     */
    private lateinit var markersInCollisionWindow: MutableList<MarkerEntry>

    /**
     * On [TherapyConfiguration.BGM] this positions the markers along the blood glucose line.
     */
    var positionMarkersAlongBgLine: Boolean = false

    /**
     * Calculates the change in y per unit of x on the line between [prevEntry] and [nextEntry].
     */
    private fun calculateYChangePerX(
        prevEntry: Point,
        nextEntry: Point,
    ): Double {
        val yDelta = nextEntry.yCoordinate - prevEntry.yCoordinate
        val xDelta = nextEntry.xCoordinate - prevEntry.xCoordinate

        // Example: from (0, 100) to (10, 200) the result is 100 / 10 = 10.
        return yDelta.value / xDelta.value
    }

    private fun filterForConvertableEntries(
        entries: List<ReadonlyEntry>,
        maxGlucoseConcentration: GlucoseConcentration,
    ): List<ReadonlyEntry> = entries.filter {
        // Entries with no marker type and no reading at or below the cap would yield nothing, so
        // they are dropped before sorting.
        it.getMarkerTypesOfThisEntry().isNotEmpty() ||
            it.hasVisibleGlucoseEntry(maxGlucoseConcentration)
    }

    private fun findBaseLine(
        previousEntry: Point?,
        nextEntry: Point?,
        xPositionOfMarker: Coordinate,
    ): Coordinate = when {
        // With both neighbours, interpolate along the segment between them; with one, use its y;
        // with none, use the middle of the target range.
        nextEntry != null && previousEntry != null -> previousEntry.findInterpolatedYPositionNextToCurve(
            nextEntry,
            xPositionOfMarker,
        )

        nextEntry != null -> nextEntry.yCoordinate
        previousEntry != null -> previousEntry.yCoordinate
        else -> centerLine
    }

    private fun Point.findInterpolatedYPositionNextToCurve(
        nextEntry: Point,
        xPositionOfMarker: Coordinate,
    ): Coordinate {
        // Linear interpolation: with prev (0, 100), next (10, 200) and marker x 4, the slope is 10
        // and the result is 100 + 4 × 10 = 140.
        val yChangePerX = calculateYChangePerX(this, nextEntry)
        val xDelta = xPositionOfMarker - this.xCoordinate
        return yCoordinate + xDelta * yChangePerX
    }

    /**
     * Gives an icon's first candidate y: one distanceToBaseline above or below the clamped
     * baseline, chosen by the type's isAboveBaseLine.
     */
    private fun findYPositionAlongBaseLine(
        markerType: MarkerType,
        baseLineInBounds: Coordinate,
    ): Coordinate =
        if (markerType.isAboveBaseLine) {
            // Activity icons are raised to at least distanceToBaseline under the axis top, so they
            // sit in the top band even over a low baseline.
            if (markerType == MarkerType.ACTIVITY) {
                max(baseLineInBounds + dimensions.distanceToBaseline,
                    TherapyGraph.Y_AXIS.max - dimensions.distanceToBaseline)
            } else {
                baseLineInBounds + dimensions.distanceToBaseline
            }
        } else {
            baseLineInBounds - dimensions.distanceToBaseline
        }

    /**
     * Tracks which sides of the baseline one search may still use; each side is given up once,
     * when the search on it runs off the axis.
     */
    data class SpaceRemaining(
        val belowBaseLine: Boolean,
        val aboveBaseLine: Boolean,
    )

    /**
     * Searches for a y near yPosition where no marker in the window lies within one box height. On
     * overlap it jumps past the colliding markers, downward when the candidate is under the
     * baseline and upward otherwise, and each step moves strictly further from the baseline. When
     * a candidate leaves the axis, the search restarts on the other side and marks its own side
     * spent; once both sides are spent, it returns a sentinel outside the axis. Example: with box
     * height 5, baseline 100, candidate 78 and a marker at 80, 78 is under 100, so the next try is
     * 80 - 5 = 75, which no longer overlaps.
     */
    private fun findYPositionWithNoMarkerCollision(
        xPosition: Coordinate,
        yPosition: Coordinate,
        baseLine: Coordinate,
        markersInCollisionWindow: List<MarkerEntry>,
        spaceRemaining: SpaceRemaining = SpaceRemaining(true, true),
    ): Coordinate {
        val markersInCollisionY =
            markersInCollisionWindow.filter {
                // The bounds are strict, so a marker exactly one box height away counts as clear
                // and stacked icons may touch.
                yPosition > it.yPosition - dimensions.boundingBoxHeight &&
                    yPosition < it.yPosition + dimensions.boundingBoxHeight
            }
        val noCollision = markersInCollisionY.isEmpty()
        val bottomAxisBoundary = TherapyGraph.Y_AXIS.min
        val topAxisBoundary = TherapyGraph.Y_AXIS.max
        /**
         * The bottom limit keeps a distanceToBaseline margin above the axis minimum; the top limit
         * has none.
         */
        val isBelowBounds = yPosition < bottomAxisBoundary + dimensions.distanceToBaseline
        val isAboveBounds = yPosition > topAxisBoundary
        val isNotCollidingBelow = yPosition < baseLine

        /**
         * Bounds are checked before collisions, so a candidate outside the axis is moved even when
         * nothing overlaps it.
         */
        return when {
            isBelowBounds -> {
                if (spaceRemaining.belowBaseLine) {
                    // The search below ran out of room: retry one distance above the baseline,
                    // with the below side marked spent.
                    findYPositionWithNoMarkerCollision(
                        xPosition,
                        baseLine + dimensions.distanceToBaseline,
                        baseLine,
                        markersInCollisionWindow,
                        spaceRemaining =
                            SpaceRemaining(
                                belowBaseLine = false,
                                aboveBaseLine = spaceRemaining.aboveBaseLine,
                            ),
                    )
                } else {
                    Y_POSITION_BELOW_BOUNDS
                }
            }
            isAboveBounds -> {
                if (spaceRemaining.aboveBaseLine) {
                    // Mirror of the below case: retry one distance under the baseline, with the
                    // above side marked spent.
                    findYPositionWithNoMarkerCollision(
                        xPosition,
                        baseLine - dimensions.distanceToBaseline,
                        baseLine,
                        markersInCollisionWindow,
                        spaceRemaining =
                            SpaceRemaining(
                                belowBaseLine = spaceRemaining.belowBaseLine,
                                aboveBaseLine = false,
                            ),
                    )
                } else {
                    Y_POSITION_ABOVE_BOUNDS
                }
            }
            noCollision -> {
                yPosition
            }
            isNotCollidingBelow -> {
                // The candidate is under the baseline, so move it under the lowest overlapping
                // marker and keep the stack growing downward.
                val closestMarkerBelowYPosition = markersInCollisionY.minBy { it.yPosition }
                val nextPositionToCheck = closestMarkerBelowYPosition.yPosition - dimensions.boundingBoxHeight
                findYPositionWithNoMarkerCollision(
                    xPosition,
                    nextPositionToCheck,
                    baseLine,
                    markersInCollisionWindow,
                    spaceRemaining = spaceRemaining,
                )
            }
            else -> {
                // The candidate is at or over the baseline, so move it over the highest
                // overlapping marker.
                val closestMarkerAboveYPosition = markersInCollisionY.maxBy { it.yPosition }
                val nextPositionToCheck = closestMarkerAboveYPosition.yPosition + dimensions.boundingBoxHeight
                findYPositionWithNoMarkerCollision(
                    xPosition,
                    nextPositionToCheck,
                    baseLine,
                    markersInCollisionWindow,
                    spaceRemaining = spaceRemaining,
                )
            }
        }
    }

    /**
     * Picks which neighbouring baseline points count for this entry and clamps the result to the y
     * axis. A neighbour counts only within maxGapDistance in x. If both count but together span
     * more than that, only the nearer one is kept, and a tie goes to the next point. Example with
     * a gap of 10: distances 4 and 8 sum to 12, so only the previous point is used; distances 3
     * and 5 sum to 8, so the two are interpolated.
     */
    private fun ReadonlyEntry.getBaseLineInBounds(
        previousEntry: Point?,
        nextEntry: Point?,
        maxGapDistance: Coordinate,
    ): Coordinate {
        val previousEntryDistance = previousEntry?.let { this.xPosition - it.xCoordinate }
        val nextEntryDistance = nextEntry?.let { it.xCoordinate - this.xPosition }

        var isPreviousEntryClose = previousEntryDistance?.let { it <= maxGapDistance } ?: false
        var isNextEntryClose = nextEntryDistance?.let { it <= maxGapDistance } ?: false

        // If both entries are within the range, decide which one is closer
        if (isPreviousEntryClose && isNextEntryClose) {
            // The !! operators hold here, because both flags are true only when both distances are
            // non-null.
            if (previousEntryDistance!! + nextEntryDistance!! > maxGapDistance) {
                if (previousEntryDistance < nextEntryDistance) {
                    isNextEntryClose = false
                } else {
                    isPreviousEntryClose = false
                }
            }
        }

        val baseLine = findBaseLine(
            previousEntry.takeIf { isPreviousEntryClose },
            nextEntry.takeIf { isNextEntryClose },
            xPosition,
        )
        // Clamping makes the offsets and the collision search start inside the axis even where the
        // curve runs off the graph.
        return when {
            baseLine > TherapyGraph.Y_AXIS.max -> TherapyGraph.Y_AXIS.max
            baseLine < TherapyGraph.Y_AXIS.min -> TherapyGraph.Y_AXIS.min
            else -> baseLine
        }
    }

    /**
     * Lists this entry's action marker types in MarkerType declaration order, which sets the order
     * in which icons claim spots in toGroupedMarkers.
     */
    private fun ReadonlyEntry.getMarkerTypesOfThisEntry() =
        MarkerType.entries.filter {
            val hasType =
                when (it) {
                    MarkerType.BOLUS -> hasBolus
                    MarkerType.CARBS -> hasCarbs
                    MarkerType.PEN_BASAL -> hasPenBasalInjection
                    MarkerType.ACTIVITY ->
                        run popout@{
                            // Activity counts only when the entry has activity and the activity
                            // insights feature is enabled; each failed check returns false from
                            // the labelled run block.
                            hasActivity.takeIf { it }
                                ?: return@popout false
                            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACTIVITY_INSIGHTS_DATA_TYPES)
                                .takeIf { it }
                                ?: return@popout false
                            true
                        }
                }
            hasType
        }

    /**
     * Largest x gap at which a neighbouring point still shapes the baseline: the shared BGM limit,
     * or ten minutes for CGM.
     */
    private fun getMaximumGapDistance(therapy: TherapyConfiguration) =
        when (therapy) {
            TherapyConfiguration.BGM -> MAXIMUM_DISTANCE_BETWEEN_BGM_ENTRIES.asX
            TherapyConfiguration.CGM -> GAP_TIME_THRESHOLD.asX
        }

    /**
     * An entry with no reading is not visible; readings above the cap are left out, while a
     * reading equal to the cap is kept.
     */
    private fun ReadonlyEntry.hasVisibleGlucoseEntry(maxGlucoseConcentration: GlucoseConcentration) = bloodGlucose
        ?.value
        ?.let { it <= maxGlucoseConcentration } ?: false

    private fun ReadonlyEntry.toBloodGlucoseMarker(): MarkerEntry {
        // Throws when there is no reading, so callers check hasVisibleGlucoseEntry first; a
        // reading in the UNKNOWN zone also throws, from markerIconType.
        val bloodGlucose = requireNotNull(this.bloodGlucose)

        val markerIconType =
            glucoseConcentrationZoneDetector
                .getGlucoseZone(bloodGlucose.value)
                .markerIconType

        val yPositionOfBGEntry = bloodGlucose.value.asY

        return MarkerEntry(
            xPosition = this.xPosition,
            yPosition = yPositionOfBGEntry,
            iconType = markerIconType,
        )
    }

    /**
     * Builds every marker for one entry: its BG dot, left where the reading is, and one icon per
     * marker type, placed by offset and collision search. It must run on entries in ascending x,
     * after toListOfGroupedMarkers has set the per-call fields.
     */
    private fun ReadonlyEntry.toGroupedMarkers(
        prevEntry: Point?,
        nextEntry: Point?,
        maxGapDistance: Coordinate,
        maxGlucoseConcentration: GlucoseConcentration,
    ): GroupedMarkers {
        // The shared window is pruned in place to icons near this x, which relies on the ascending
        // order, since icons dropped here are not brought back for later entries.
        markersInCollisionWindow =
            markersInCollisionWindow
                .filter {
                    !areEntriesTooFarAway(
                        previousX = xPosition,
                        currentX = it.xPosition,
                        distanceInX = dimensions.boundingBoxWidth,
                    )
                }.toMutableList()

        // BG dots near this x from earlier entries, later entries and this one, so icons also
        // avoid dots that the walk has not reached yet.
        val nearbyFixedElements: List<MarkerEntry> =
            fixedMarkers.filter {
                !areEntriesTooFarAway(
                    previousX = xPosition,
                    currentX = it.xPosition,
                    distanceInX = dimensions.boundingBoxWidth,
                )
            }

        val generatedMarkers = mutableListOf<MarkerEntry>()
        if (hasVisibleGlucoseEntry(maxGlucoseConcentration)) {
            generatedMarkers.add(toBloodGlucoseMarker())
        }

        val baseLineInBounds = getBaseLineInBounds(prevEntry, nextEntry, maxGapDistance)
        val markerTypesOfEntry = getMarkerTypesOfThisEntry()
        markerTypesOfEntry.forEach {
            // Rebuilt for each type so it includes icons placed for earlier types of this same
            // entry; the local name shadows the field.
            val markersInCollisionWindow =
                markersInCollisionWindow + nearbyFixedElements
            val yPositionAlongBaseLine = findYPositionAlongBaseLine(it, baseLineInBounds)
            val finalYPosition =
                findYPositionWithNoMarkerCollision(
                    this.xPosition,
                    yPositionAlongBaseLine,
                    baseLineInBounds,
                    markersInCollisionWindow,
                )
            val newMarker =
                MarkerEntry(
                    xPosition = xPosition,
                    yPosition = finalYPosition,
                    iconType = it.markerIconType,
                )
            generatedMarkers.add(newMarker)
            // Adds the icon to the field, not to the local copy, so later types and later entries
            // avoid it.
            this@GraphMarkerConverter.markersInCollisionWindow.add(newMarker)
        }

        return GroupedMarkers(this.id, this.xPosition, generatedMarkers)
    }

    /**
     * Returns only BG dots, one group per visible reading, with no layout; it uses none of the
     * per-call fields, so it can run before any toListOfGroupedMarkers call.
     */
    fun toListOfFixedMarkers(
        entries: List<ReadonlyEntry>,
        maxGlucoseConcentration: GlucoseConcentration = TherapyGraph.Y_MAX,
    ): List<GroupedMarkers> =
        entries
            .filter { it.hasVisibleGlucoseEntry(maxGlucoseConcentration) }
            .map { entry ->
                GroupedMarkers(
                    id = entry.id,
                    xPosition = entry.xPosition,
                    markers = listOf(entry.toBloodGlucoseMarker()),
                )
            }

    /**
     * Main entry point; entries may arrive unsorted, but cgmEntries are walked as given, so they
     * must be in ascending time. The output follows the sorted entries.
     */
    fun toListOfGroupedMarkers(
        entries: List<ReadonlyEntry>,
        cgmEntries: List<CgmEntry> = emptyList(),
        graphRatios: GraphRatios,
        therapy: TherapyConfiguration,
        maxGlucoseConcentration: GlucoseConcentration = TherapyGraph.Y_MAX,
    ): List<GroupedMarkers> {
        // Resetting the per-call fields here is what allows one converter to be reused across
        // calls and graph ratios.
        dimensions = dimensionsProvider.calculateDimensions(graphRatios)
        markersInCollisionWindow = mutableListOf()
        allEntriesConverted = false
        val sortedAndFilteredEntries =
            filterForConvertableEntries(
                entries,
                maxGlucoseConcentration,
            ).sortedBy { it.xPosition }

        // Built from the sorted entries, so for BGM with positionMarkersAlongBgLine the baseline
        // points are already in x order.
        fixedMarkers =
            sortedAndFilteredEntries
                .filter {
                    it.hasVisibleGlucoseEntry(maxGlucoseConcentration)
                }.map { it.toBloodGlucoseMarker() }

        // Without positionMarkersAlongBgLine a BGM graph has no baseline points, so every icon
        // falls back to centerLine; for CGM the flag is ignored.
        val baseLineSegments =
            if (therapy == TherapyConfiguration.BGM) {
                if (positionMarkersAlongBgLine) {
                    fixedMarkers.map {
                        Point(it.xPosition, it.yPosition)
                    }
                } else {
                    emptyList()
                }
            } else {
                cgmEntries.map { it.position }
            }

        val iterator = sortedAndFilteredEntries.iterator()
        // Nothing to place, so return before the walk, which needs a first entry.
        if (!iterator.hasNext()) {
            return emptyList()
        }

        var sourceIt = iterator.next()
        val baseLineIt = baseLineSegments.iterator()
        val maximumGapDistance = getMaximumGapDistance(therapy)

        val completeGroupedMarkers = mutableListOf<GroupedMarkers>()

        // A sliding pair of baseline points that the loop moves forward until the next point lies
        // strictly right of the current entry, then converts that entry. Example: with points at x
        // 0, 5 and 10 and entries at 3 and 12, entry 3 gets (0, 5); the walk then reaches (10,
        // null) and breaks, and entry 12 is converted after the loop with prev 10.
        var prevBaseLineItemContextual: Point? = null
        var nextBaseLineItemContextual: Point? = null

        while (true) {
            // When the source entry to find spacing points for comes after the
            // current target set, advance the spacing points and try again
            if (nextBaseLineItemContextual != null &&
                nextBaseLineItemContextual.xCoordinate > sourceIt.xPosition
            ) {
                completeGroupedMarkers.add(
                    sourceIt.toGroupedMarkers(
                        prevEntry = prevBaseLineItemContextual,
                        nextEntry = nextBaseLineItemContextual,
                        maxGapDistance = maximumGapDistance,
                        maxGlucoseConcentration = maxGlucoseConcentration,
                    ),
                )

                // After the last entry, the flag stops the tail step from converting it again.
                if (iterator.hasNext()) {
                    sourceIt = iterator.next()
                } else {
                    allEntriesConverted = true
                    break
                }
            } else {
                // A point at the same x as the entry becomes prev, since only a strictly greater x
                // stops the advance.
                prevBaseLineItemContextual = nextBaseLineItemContextual
                nextBaseLineItemContextual = if (baseLineIt.hasNext()) baseLineIt.next() else null

                // The baseline is used up, or was empty from the start, so sourceIt is left for
                // the tail step.
                if (nextBaseLineItemContextual == null) {
                    break
                }
            }
        }

        // When not all entries were converted, the current entry and
        // any remaining ones still have to be processed.
        if (!allEntriesConverted) {
            // These entries lie at or past the last baseline point, so only that point is passed;
            // it is used when within the gap distance, otherwise centerLine is.
            completeGroupedMarkers.add(
                sourceIt.toGroupedMarkers(
                    prevEntry = prevBaseLineItemContextual,
                    nextEntry = null,
                    maxGapDistance = maximumGapDistance,
                    maxGlucoseConcentration = maxGlucoseConcentration,
                ),
            )
        }

        // Finish out processing
        while (iterator.hasNext()) {
            completeGroupedMarkers.add(
                iterator.next().toGroupedMarkers(
                    prevEntry = prevBaseLineItemContextual,
                    nextEntry = null,
                    maxGapDistance = maximumGapDistance,
                    maxGlucoseConcentration = maxGlucoseConcentration,
                ),
            )
        }

        return completeGroupedMarkers
    }
}
