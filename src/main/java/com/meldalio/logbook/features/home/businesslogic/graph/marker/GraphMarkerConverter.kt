/*
 * Turns log entries into positioned graph markers, grouped per log entry. Under BGM therapy, each
 * entry with blood glucose becomes one marker at its glucose value. Under CGM therapy, entries and
 * CGM readings are walked together in x order, and each entry gets a baseline from the readings
 * around it. Its bolus, pen basal and carbs markers are then set above or below that baseline and
 * shifted away from markers already placed nearby. The CGM path keeps per-call state in fields
 * that it resets on entry, so calls on one instance must not overlap.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.marker

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.repos.cgm.CgmEntry
import com.meldalio.time.core.extensions.epochMilliseconds
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.core.hasBloodGlucose
import com.meldalio.logbook.common.logentry.core.hasBolus
import com.meldalio.logbook.common.logentry.core.hasCarbs
import com.meldalio.logbook.common.logentry.core.hasPenBasalInjection
import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZoneDetector
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.features.home.businesslogic.graph.GraphRatios
import com.meldalio.resources.tools.Dp
import javax.inject.Inject
import kotlin.math.abs
import org.threeten.bp.Duration

/**
 * A log entry's x is its time in epoch milliseconds, as a Float.
 */
val LogEntry.xPosition: Float
    get() = dateTime.epochMilliseconds.toFloat()

val CgmEntry.xPosition: Float
    get() = dateTime.epochMilliseconds.toFloat()

/**
 * A CGM reading's y is its value converted to mg/dL.
 */
val CgmEntry.yPosition: Float
    get() = value.toMgDL().toFloat()

class GraphMarkerConverter @Inject constructor(
    userPreferences: UserPreferences,
    private val dimensionsProvider: DimensionsProvider,
    private val bloodGlucoseZoneDetector: BloodGlucoseZoneDetector
) {

    // Read once, at construction: the midpoint of the target range, e.g. lower 70 and upper 180
    // give 70 + 110 / 2 = 125. It is the baseline when no CGM reading is near.
    private val centerLine: Float = run {
        val hyperBreach = userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_UPPER).toFloat()
        val hypoBreach = userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_LOWER).toFloat()
        hypoBreach + (hyperBreach - hypoBreach) / 2
    }

    // Markers placed for recent entries; toGroupedMarkers drops those farther than the box width
    // in x before placing the next entry's markers.
    private lateinit var markersInCollisionWindow: MutableList<MarkerEntry>
    // Blood glucose markers of all converted entries, checked at every entry, including entries
    // that come before them.
    private lateinit var fixedMarkers: List<MarkerEntry>
    private lateinit var dimensions: Dimensions
    // Set when the merge loop adds the last log entry, so the tail steps don't add the current
    // entry twice.
    private var allLogEntriesConverted = false

    // The BGM path ignores cgmEntries and graphRatios and does no collision handling.
    fun toListOfGroupedMarkers(logEntries: List<LogEntry>, cgmEntries: List<CgmEntry>, graphRatios: GraphRatios, therapy: TherapyConfiguration): List<GroupedMarkers> {
        return when (therapy) {
            TherapyConfiguration.BGM -> filterForBloodGlucoseEntries(logEntries).map {
                GroupedMarkers(
                    id = it.id,
                    xPosition = getXPosition(it),
                    markers = listOf(toBloodGlucoseMarker(it))
                )
            }
            TherapyConfiguration.CGM -> getMarkerForCgmTherapy(logEntries, cgmEntries, graphRatios)
        }
    }

    private fun getMarkerForCgmTherapy(
        logEntries: List<LogEntry>,
        cgmEntries: List<CgmEntry>,
        graphRatios: GraphRatios
    ): List<GroupedMarkers> {
        // Must be set before any toGroupedMarkers call, which reads dimensions for its windows and
        // offsets.
        dimensions = dimensionsProvider.calculateDimensions(graphRatios)
        markersInCollisionWindow = mutableListOf()
        allLogEntriesConverted = false

        // Entries with no bolus, carbs, pen basal or blood glucose give no markers and are dropped
        // here.
        val filteredLogEntries = filterForConvertableEntries(logEntries)
        fixedMarkers = filterForBloodGlucoseEntries(filteredLogEntries).map { toBloodGlucoseMarker(it) }

        val logEntriesIterator = filteredLogEntries.iterator()
        val cgmEntriesIterator = cgmEntries.iterator()

        // With no log entries the result is empty, whatever the CGM readings.
        var currentLogEntry = if (logEntriesIterator.hasNext()) logEntriesIterator.next() else return emptyList()
        var previousCgmEntry: CgmEntry? = null
        var nextCgmEntry: CgmEntry? = null

        val groupedMarkers = mutableListOf<GroupedMarkers>()

        // walk both lists, placing each log entry between the surrounding cgm entries
        cgmLoop@ do {
            // Both lists must be in ascending x order. Each pass either emits the current entry
            // once a reading lies strictly after it, or moves the reading pair on. E.g. with
            // readings at x 0 and 300000 and an entry at 100000, passes one and two load readings
            // 0 then 300000, and pass three emits the entry with prev 0 and next 300000. An entry
            // at exactly a reading's x gets that reading as prev.
            when {
                nextCgmEntry != null && getXPosition(nextCgmEntry) > getXPosition(currentLogEntry) -> {
                    groupedMarkers.add(
                        toGroupedMarkers(
                            logEntry = currentLogEntry,
                            prevCgm = previousCgmEntry,
                            nextCgm = nextCgmEntry
                        )
                    )
                    if (logEntriesIterator.hasNext()) {
                        currentLogEntry = logEntriesIterator.next()
                    } else {
                        allLogEntriesConverted = true
                        break@cgmLoop
                    }
                }
                cgmEntriesIterator.hasNext() -> {
                    previousCgmEntry = nextCgmEntry
                    nextCgmEntry = cgmEntriesIterator.next()
                }
                else -> {
                    // Past the last reading, it moves into prev and the loop ends because next is
                    // null and no readings remain; with no readings at all, both stay null.
                    previousCgmEntry = nextCgmEntry
                    nextCgmEntry = null
                }
            }
        } while (cgmEntriesIterator.hasNext() || nextCgmEntry != null)
        //nextCgm will be null, prevCgm is used as a baseline
        if (!allLogEntriesConverted) {
            // The loop ended without emitting the entry it had already taken from the iterator, so
            // it is added here against the last reading.
            groupedMarkers.add(
                toGroupedMarkers(
                    logEntry = currentLogEntry,
                    prevCgm = previousCgmEntry,
                    nextCgm = null
                )
            )
        }
        // With no readings at all, prev is null and these entries get centerLine as their
        // baseline.
        while (logEntriesIterator.hasNext()) {
            //there are still log entries left, they use prevCgm as a baseline
            groupedMarkers.add(
                toGroupedMarkers(
                    logEntry = logEntriesIterator.next(),
                    prevCgm = previousCgmEntry,
                    nextCgm = null
                )
            )
        }
        return groupedMarkers
    }

    private fun filterForBloodGlucoseEntries(logEntries: List<LogEntry>): List<LogEntry> =
        logEntries.filter { it.hasBloodGlucose }

    private fun filterForConvertableEntries(logEntries: List<LogEntry>): List<LogEntry> =
        logEntries.filter { logEntry -> getMarkerTypesOfThisLogEntry(logEntry).isNotEmpty() || logEntry.hasBloodGlucose }

    private fun toBloodGlucoseMarker(logEntry: LogEntry): MarkerEntry {
        // Throws IllegalStateException for entries without blood glucose; every caller filters or
        // checks hasBloodGlucose first.
        check(logEntry.hasBloodGlucose)
        val bloodGlucose = checkNotNull(logEntry.bloodGlucose) { "Blood glucose can't be null" }
        return MarkerEntry(
            xPosition = getXPosition(logEntry),
            yPosition = bloodGlucose.toMgDL().toFloat(),
            iconType = getMarkerIconType(getStyle(bloodGlucoseZoneDetector.getGlucoseZone(bloodGlucose)))
        )
    }

    // Builds one entry's markers: its blood glucose marker, if any, then one marker per type from
    // getMarkerTypesOfThisLogEntry. Entries arrive in x order, so pruning the window by box width
    // keeps only markers close enough to overlap.
    private fun toGroupedMarkers(logEntry: LogEntry, prevCgm: CgmEntry?, nextCgm: CgmEntry?): GroupedMarkers {
        markersInCollisionWindow = markersInCollisionWindow.filter {
            abs(getXPosition(logEntry) - it.xPosition) < dimensions.boundingBoxWidth
        }.toMutableList()

        // With a positive box width, the entry's own blood glucose marker is in this list at
        // distance 0, so its other markers avoid it.
        val markersInWindowOfBloodGlucoseMarkers = fixedMarkers.filter {
            abs(getXPosition(logEntry) - it.xPosition) < dimensions.boundingBoxWidth
        }

        val markers = mutableListOf<MarkerEntry>()

        if (logEntry.hasBloodGlucose) {
            markers += toBloodGlucoseMarker(logEntry)
        }

        val baseLineInBounds = getBaseLineInBounds(
            logEntry = logEntry,
            previousCgmEntry = prevCgm,
            nextCgmEntry = nextCgm
        )

        // The collision list is rebuilt per type, so a later type avoids markers just placed for
        // the same entry. Bolus and pen basal both start above the baseline, so the second is
        // pushed past the first.
        getMarkerTypesOfThisLogEntry(logEntry).forEach { markerType ->
            val markersThatCouldCollide = markersInCollisionWindow + markersInWindowOfBloodGlucoseMarkers

            val idealYPosition = findYPositionAlongBaseLine(
                markerType = markerType,
                baseLineInBounds = baseLineInBounds
            )

            val yPosition: Float = findYPositionWithNoMarkerCollision(
                xPosition = getXPosition(logEntry),
                yPosition = idealYPosition,
                baseLine = baseLineInBounds,
                markersInCollisionWindow = markersThatCouldCollide
            )

            val markerEntry = MarkerEntry(
                xPosition = getXPosition(logEntry),
                yPosition = yPosition,
                iconType = markerType.markerIconType
            )

            markers += markerEntry
            // Kept in the window so that following entries within box width avoid it.
            markersInCollisionWindow += markerEntry
        }
        return GroupedMarkers(
            id = logEntry.id,
            xPosition = getXPosition(logEntry),
            markers = markers
        )
    }

    private fun getBaseLineInBounds(
        logEntry: LogEntry,
        previousCgmEntry: CgmEntry?,
        nextCgmEntry: CgmEntry?
    ): Float {
        // Readings farther from the entry than GAP_TIME_THRESHOLD in milliseconds (600000) are
        // ignored. E.g. prev 12 minutes before and next 3 minutes after leave only next, whose y
        // becomes the baseline.
        val prevCgm = if (previousCgmEntry != null && (getXPosition(logEntry) - getXPosition(previousCgmEntry)) <= GAP_TIME_THRESHOLD.toMillis()) {
            previousCgmEntry
        } else null
        val nextCgm = if (nextCgmEntry != null && (getXPosition(nextCgmEntry) - getXPosition(logEntry)) <= GAP_TIME_THRESHOLD.toMillis()){
            nextCgmEntry
        } else null

        val baseLineInBounds = findBaseLine(
            previousCgmEntry = prevCgm,
            nextCgmEntry = nextCgm,
            xPositionOfMarker = getXPosition(logEntry)
        )

        // keep the baseline inside the graph's y range
        return when {
            // Clamping keeps the start points derived from the baseline near the 0 to 320 range
            // that findYPositionWithNoMarkerCollision checks.
            baseLineInBounds > 320f -> 320f
            baseLineInBounds < 0f -> 0f
            else -> baseLineInBounds
        }
    }

    // Both readings give an interpolated y, one reading gives its own y, and none gives
    // centerLine.
    private fun findBaseLine(previousCgmEntry: CgmEntry?, nextCgmEntry: CgmEntry?, xPositionOfMarker: Float): Float {
        return when {
            nextCgmEntry != null && previousCgmEntry != null -> {
                findInterpolatedYPositionNextToCurve(
                    previousCgmEntry = previousCgmEntry,
                    nextCgmEntry = nextCgmEntry,
                    xPositionOfMarker = xPositionOfMarker
                )
            }
            nextCgmEntry != null -> {
                getYPosition(nextCgmEntry)
            }
            previousCgmEntry != null -> {
                getYPosition(previousCgmEntry)
            }
            else -> centerLine
        }
    }

    private fun findInterpolatedYPositionNextToCurve(
        previousCgmEntry: CgmEntry,
        nextCgmEntry: CgmEntry,
        xPositionOfMarker: Float
    ): Float {
        // Linear interpolation, e.g. prev (0, 100), next (300000, 160), marker at 100000: slope
        // 0.0002, xDiff 100000, yDiff 20, result 120.
        val yChangePerX: Float = calculateYChangePerX(previousCgmEntry, nextCgmEntry)
        val xDiff: Float = xPositionOfMarker - getXPosition(previousCgmEntry)
        val yDiff: Float = xDiff * yChangePerX
        return getYPosition(previousCgmEntry) + yDiff
    }

    private fun calculateYChangePerX(
        prevCgm: CgmEntry,
        nextCgm: CgmEntry
    ): Float =
        (getYPosition(nextCgm) - getYPosition(prevCgm)) / (getXPosition(nextCgm) - getXPosition(prevCgm))

    // Above-baseline types start distanceToBaseline over the baseline; carbs start the same
    // distance under it.
    private fun findYPositionAlongBaseLine(
        markerType: MarkerType,
        baseLineInBounds: Float
    ) = if (markerType.isAboveBaseLine) {
        baseLineInBounds + dimensions.distanceToBaseline
    } else {
        baseLineInBounds - dimensions.distanceToBaseline
    }

    // moves the marker away from colliding markers; on reaching a graph limit it switches to the other side of the baseline
    private fun findYPositionWithNoMarkerCollision(
        xPosition: Float,
        yPosition: Float,
        baseLine: Float,
        markersInCollisionWindow: List<MarkerEntry>,
        spaceRemaining: SpaceRemaining = SpaceRemaining(true, true),
    ): Float {

        // A collision means being within boundingBoxHeight in y of a marker; the caller has
        // already limited candidates to within boundingBoxWidth in x.
        val markersInCollisionBox = markersInCollisionWindow.filter {
            yPosition > it.yPosition - dimensions.boundingBoxHeight &&
                    yPosition < it.yPosition + dimensions.boundingBoxHeight
        }
        val hasNoCollision = markersInCollisionBox.isEmpty()

        // Limits are checked before collisions, so a position near 0 or 320 is moved or kept even
        // if it would be free.
        val hitsBottomLimit = yPosition < 0f + dimensions.distanceToBaseline
        val hitsTopLimit = yPosition > 320f - dimensions.distanceToBaseline
        val belowBaseline = yPosition < baseLine

        return when {
            hitsBottomLimit -> {
                // With both sides used up, the limit position is returned even if it overlaps.
                if (spaceRemaining.belowBaseLine.not()) {
                    return yPosition
                }
                // Restarts just above the baseline and marks the lower side used; any collision
                // there is then resolved upward.
                findYPositionWithNoMarkerCollision(
                    xPosition = xPosition,
                    yPosition = baseLine + dimensions.distanceToBaseline,
                    baseLine = baseLine,
                    markersInCollisionWindow = markersInCollisionWindow,
                    spaceRemaining = SpaceRemaining(false, spaceRemaining.aboveBaseLine)
                )
            }
            hitsTopLimit -> {
                if (spaceRemaining.aboveBaseLine.not()) {
                    return yPosition
                }
                // Mirror of the bottom case: restarts just below the baseline and marks the upper
                // side used.
                findYPositionWithNoMarkerCollision(
                    xPosition = xPosition,
                    yPosition = baseLine - dimensions.distanceToBaseline,
                    baseLine = baseLine,
                    markersInCollisionWindow = markersInCollisionWindow,
                    spaceRemaining = SpaceRemaining(spaceRemaining.belowBaseLine, false)
                )
            }
            hasNoCollision -> yPosition
            // Jumps one box height under the lowest colliding marker, clearing all of them, so
            // only markers lower still can collide next. E.g. with y 110 and h 12, a marker at 105
            // collides (93 < 110 < 117) and the next try is 93.
            belowBaseline -> {
                findYPositionWithNoMarkerCollision(
                    xPosition = xPosition,
                    yPosition = markersInCollisionBox.minOf { it.yPosition } - dimensions.boundingBoxHeight,
                    baseLine = baseLine,
                    markersInCollisionWindow = markersInCollisionWindow,
                    spaceRemaining = spaceRemaining
                )
            }
            else -> {
                // Otherwise jumps one box height over the highest colliding marker; a y equal to
                // the baseline counts as above it.
                findYPositionWithNoMarkerCollision(
                    xPosition = xPosition,
                    yPosition = markersInCollisionBox.maxOf { it.yPosition } + dimensions.boundingBoxHeight,
                    baseLine = baseLine,
                    markersInCollisionWindow = markersInCollisionWindow,
                    spaceRemaining = spaceRemaining
                )
            }
        }
    }


    // Follows enum order BOLUS, PEN_BASAL, CARBS, which is also the order in which markers are
    // placed and stacked.
    private fun getMarkerTypesOfThisLogEntry(logEntry: LogEntry): List<MarkerType> = MarkerType.values().mapNotNull {
        when (it) {
            MarkerType.BOLUS -> if (logEntry.hasBolus) it else null
            MarkerType.CARBS -> if (logEntry.hasCarbs) it else null
            MarkerType.PEN_BASAL -> if (logEntry.hasPenBasalInjection) it else null
        }
    }

    // Whether each side of the baseline may still be tried; a side is marked used once its limit
    // sends the marker across.
    data class SpaceRemaining(
        val belowBaseLine: Boolean,
        val aboveBaseLine: Boolean
    )

    companion object {
        /**
         * Readings farther than this from an entry don't shape its baseline.
         */
        private val GAP_TIME_THRESHOLD: Duration = Duration.ofMinutes(10)

        val CGM_HIGHLIGHTED_MARKER_SIZE_DP = Dp(27f)
        val BGM_HIGHLIGHTED_MARKER_SIZE_DP = Dp(16f)
        /**
         * Also the base of the box and offset sizes in DimensionsProvider.
         */
        val CGM_MARKER_SIZE_DP = Dp(20f)
        val BGM_MARKER_SIZE_DP = Dp(12f)
    }

}
