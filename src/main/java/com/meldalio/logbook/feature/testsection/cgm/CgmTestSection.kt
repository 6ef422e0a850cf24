/*
 * Supplies a test-section page of clickable items that exercise CGM-related services by hand,
 * shown only in alpha and debug builds. Each item's lambda receives the host fragment and hands
 * it, with the constructor dependency it needs, to a private handler. Most handlers do their work
 * inside withProgressDialog or a coroutine in the fragment's view lifecycle scope, then report the
 * outcome through showSuccessInfo. The dialog-driven items prefill a text field with the current
 * time, parse the edited text back into an Instant, and show either the connector's result or the
 * failure's class name and message. Two items write sixteen synthetic CGM readings into Dawn.
 */
package com.meldalio.logbook.feature.testsection.cgm

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.meldalio.buildconfig.BuildType
import com.meldalio.cgm.common.connector.pattern.api.PatternConnector
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore
import com.meldalio.cgm.common.connector.prediction.api.PredictedValueDto
import com.meldalio.cgm.common.connector.prediction.api.PredictionConnector
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.upsert
import com.quanoto.rmf.dawn.datapoint.Binary
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.MetaValue
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.dawn.registry.generated.SourceTypes
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrend
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrendDirection
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.CgmConfidenceMeasurementQuality
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.CgmConfidenceSpecificExtra
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceCalibrationStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceDeviceBatteryStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceSensorRangeStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceSensorTemperatureStatus
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceStatus
import com.meldalio.logbook.common.cgm.api.CgmSettingsStore
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.feature.cgm.generic.integration.storage.CgmGraphMarkersDataStore
import com.meldalio.logbook.feature.testsection.showSuccessInfo
import com.meldalio.logbook.feature.testsection.withProgressDialog
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.securestorage.SecureStorageRepository
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.CurrentTimeProvider
import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope
import com.meldalio.ui.components.dialog.textinput.buildTextInputDialog
import com.meldalio.ui.components.dialog.textinput.showIn
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import com.meldalio.ui.components.therapygraph.coordinate.toInstant
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlin.math.abs
import kotlin.random.Random
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration as DawnGlucoseConcentration

/**
 * Most constructor parameters are not stored as properties and are only captured by the item
 * lambdas below. currentTimeProvider, dawn and patternConnector are kept because the helper
 * methods reach them through the section instance.
 */
internal class CgmTestSection(
    buildType: BuildType,
    userPreferences: UserPreferences,
    predictionConnector: PredictionConnector,
    private val currentTimeProvider: CurrentTimeProvider,
    val dawn: Dawn,
    logEntryDataStore: LogEntryDataStore,
    secureStorageRepository: SecureStorageRepository,
    graphMarkersDataStore: CgmGraphMarkersDataStore,
    cgmSettingsStore: CgmSettingsStore,
    private val patternConnector: PatternConnector,
) : TestSection {

    /**
     * The section is visible only for the ALPHA and DEBUG build types; every other build type
     * hides it.
     */
    override val isVisible: Boolean = buildType == BuildType.ALPHA || buildType == BuildType.DEBUG
    override val title: String = "CGM"
    /**
     * Inside each Click lambda, `this` is the fragment passed to the handler.
     * `this@CgmTestSection` is passed wherever a handler needs the section's private helpers or
     * stored dependencies. The order of this list is the order in which the items appear.
     */
    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.Click("Reset CGM used") {
            // The item gives no visible feedback; it only resets the stored preference.
            onResetCgmUsedClicked(userPreferences, this)
        },
        TestSection.Item.Click(
            label = "Get patterns",
            value = "v3/glucolytics/patterns"
        ) {
            // This "Get patterns" item opens the ModifiedSince dialog, which calls
            // patternConnector.getPatterns.
            onGetPredictionsClicked(this@CgmTestSection, this)
        },
        TestSection.Item.Click(
            label = "Get general predictions",
            value = "v3/glucolytics/predictions/general"
        ) {
            // This "Get general predictions" item opens the Cutoff dialog that ends in
            // getGeneralPrediction.
            onGetPatternsClicked(this@CgmTestSection, predictionConnector, this)
        },
        TestSection.Item.Click(
            label = "Get short term hypo prediction",
            value = "v3/glucolytics/predictions/shortterm"
        ) {
            onShortTermHypoPredictionClicked(this@CgmTestSection, predictionConnector, this)
        },
        TestSection.Item.Click("Add 1 hour of CGM data points") {
            onAddDataPointsClicked(this@CgmTestSection, this)
        },
        TestSection.Item.Click("Add 1 hour of CGM data points going down") { onAddGoingDownDataClicked(this@CgmTestSection, this) },
        TestSection.Item.Click("Check for carbs or insulin in last 20 minutes") { onCheckCarbsInsulinClicked(logEntryDataStore, this) },
        TestSection.Item.Click("Reset carbs or insulin bottom sheet flag") { onDeleteBottomSheetFlagClicked(secureStorageRepository, this) },
        TestSection.Item.Click(
            label = "Show Timezone",
            value = "Shows the current timezone offset in minutes, that is synced with the server",
        ) { onShowTimezoneClicked(cgmSettingsStore, this) },
        TestSection.Item.Click(
            label = "Get markers",
            value = "Get markers for last 24h",
        ) { onGetMarkersClicked(graphMarkersDataStore, this@CgmTestSection, this) },
    )

    /**
     * Runs the data generation behind a progress dialog and shows the success message only after
     * all sixteen upserts finish.
     */
    private fun onAddDataPointsClicked(section: CgmTestSection, fragment: Fragment) {
        fragment.viewLifecycleOwner.withProgressDialog(
            fragment,
            "Adding new CGM data points",
            action = { section.generateCgmDataAndInsertItInDawn() },
            onSuccess = { fragment.showDataPointsAddedInfo(it) },
        )
    }

    /**
     * Same flow as onAddDataPointsClicked, but passes true so that the sixteen readings decrease
     * in steady 10-unit steps instead of being random.
     */
    private fun onAddGoingDownDataClicked(section: CgmTestSection, fragment: Fragment) {
        fragment.viewLifecycleOwner.withProgressDialog(
            fragment,
            "Adding new CGM data points",
            action = { section.generateCgmDataAndInsertItInDawn(true) },
            onSuccess = { showGoingDownDataAddedInfo(fragment, it) },
        )
    }

    private fun onGetMarkersClicked(
        graphMarkersDataStore: CgmGraphMarkersDataStore,
        testSection: CgmTestSection,
        fragment: Fragment,
    ) {
        // The coroutine is tied to the view lifecycle, so it is cancelled if the fragment's view
        // is destroyed before the markers arrive.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val now = CurrentTime.nowInstant
            // The query window is the 24 hours that end at the same `now` instant, so both bounds
            // come from a single clock read.
            val yesterday = now.minus(1, ChronoUnit.DAYS)
            // These fixed ratios are passed to getMarkers unchanged. Changing them changes the
            // scale the store receives for the queried data.
            val scaleRatios = GraphRatios(
                xToPixelRatio = 115200f,
                yToPixelRatio = 50f / 49f
            )

            fragment.showSuccessInfo(
                "Get markers",
                testSection.formatMarkers(
                    graphMarkersDataStore.getMarkers(
                        yesterday,
                        now,
                        scaleRatios
                    )
                )
            )
        }
    }

    /**
     * Builds one entry per point across all data sets. Each entry is followed by a blank line, and
     * an empty marker list yields an empty string.
     */
    private fun formatMarkers(markers: List<ScatterDataSet>): String {
        var formattedResult = ""
        markers.forEach { dataSet ->
            dataSet.points.forEach { point ->
                val marker = getMarkerFromDrawOrder(dataSet.drawOrder)
                formattedResult += "{Marker=${marker}, Point(x=${point.xCoordinate.toInstant}, y=${point.yCoordinate}), Style(${dataSet.style.size}, shape=${dataSet.style.shape}), drawOrder=${dataSet.drawOrder}}" + "\n\n"
            }

        }
        return formattedResult
    }

    /**
     * The lookup uses exact float equality on drawOrder. For example, 21f gives "BG", while 21.5f
     * or any unlisted value falls through to "Unknown".
     */
    private fun getMarkerFromDrawOrder(drawOrder: Float): String {
        return when (drawOrder) {
            20f -> "Carbs"
            21f -> "BG"
            22f -> "Pen basal"
            23f -> "Bolus"
            30f -> "Out of bounds"
            else -> "Unknown"
        }
    }

    private fun onDeleteBottomSheetFlagClicked(
        secureStorageRepository: SecureStorageRepository,
        fragment: Fragment
    ) {
        // Deletes the secure-storage entry stored under this fixed UUID, then reports success. The
        // delete call's result is passed on as Unit and is not inspected.
        fragment.viewLifecycleOwner.withProgressDialog(
            fragment,
            "Deleting",
            action = { secureStorageRepository.delete(UUID.fromString("ec3f3ae2-cc12-e4d5-7fc2-1389f3cba2b2")) },
            onSuccess = { showBottomSheetFlagDeletedInfo(fragment, it) },
        )
    }

    private fun showBottomSheetFlagDeletedInfo(fragment: Fragment, unit: Unit) {
        fragment.showSuccessInfo(
            title = "Success",
            message = "Bottom sheet flag was successfully deleted!"
        )
    }

    /**
     * Runs synchronously with no progress dialog. It reads the store's current timeZoneOffset
     * value and shows it as minutes.
     */
    private fun onShowTimezoneClicked(cgmSettingsStore: CgmSettingsStore, fragment: Fragment) {
        fragment.showSuccessInfo(
            title = "Timezone",
            message = "Timezone offset: ${cgmSettingsStore.timeZoneOffset} minutes"
        )
    }

    /**
     * The value must be saved after setValue for the reset to be persisted; setting it alone only
     * changes the in-memory preference.
     */
    private fun onResetCgmUsedClicked(userPreferences: UserPreferences, fragment: Fragment) {
        userPreferences.setValue(UserPreferenceKey.CGM_USED, false)
        userPreferences.save()
    }

    private fun onGetPredictionsClicked(
        testSection: CgmTestSection,
        fragment: Fragment,
    ) {
        // Only opens the ModifiedSince dialog; the pattern request itself runs when the dialog's
        // Ok button is pressed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            testSection.showPatternsModifiedSinceInputDialog(fragment)
        }
    }

    private fun showGoingDownDataAddedInfo(fragment: Fragment, unit: Unit) {
        fragment.showSuccessInfo(
            title = "CGM DataPoints added",
            message = "Please check that they are synchronized in the DAWN test section",
        )
    }

    private fun showPatternsModifiedSinceInputDialog(fragment: Fragment) {
        buildTextInputDialog {
            configurePatternsSinceDialog(fragment, this@CgmTestSection, this)
        }.showIn(fragment)
    }

    private fun configurePatternsSinceDialog(
        fragment: Fragment,
        section: CgmTestSection,
        dialogBuilder: TextInputDialogBuilderScope
    ) {
        dialogBuilder.apply {
            // Truncating to whole seconds keeps the prefilled text short. The text is
            // Instant.toString's ISO-8601 UTC form, which Instant.parse below accepts back
            // unchanged.
            val now = CurrentTime.nowInstant.truncatedTo(ChronoUnit.SECONDS)
            title("ModifiedSince")
            preFill(now.toString())
            // The text entered here must stay in Instant's ISO-8601 form ending in Z. Text such as
            // a zone offset or a bare date makes Instant.parse throw inside the action.
            primaryButton("Ok") { input ->
                fragment.viewLifecycleOwner.withProgressDialog(
                    fragment,
                    action = {
                        val modifiedSince = Instant.parse(input)
                        val result = section.patternConnector.getPatterns(modifiedSince)
                        val exceptionOrNull = result.exceptionOrNull()
                        if (exceptionOrNull == null) {
                            // Each pattern is prefixed with a newline before List.toString is
                            // applied. For example, patterns A and B render as "[\nA, \nB]", which
                            // puts each one on its own line in the message.
                            val patterns = result.getOrThrow().map { "\n$it" }
                            patterns.toString()
                        } else {
                            (exceptionOrNull::class.java.simpleName + "\n" + exceptionOrNull.message)
                        }
                    },
                    onSuccess = { fragment.showPatternsSinceInfo(input, it) }
                )
            }
        }
    }

    private fun Fragment.showPatternsSinceInfo(
        input: CharSequence,
        it: String
    ) {
        showSuccessInfo(
            title = "Patterns since $input",
            message = it
        )
    }

    /**
     * Asks whether any carbs, bolus insulin or basal insulin entry exists in the last 20 minutes.
     * The action suspends until the Flow's first emission and ignores any later ones.
     */
    private fun onCheckCarbsInsulinClicked(
        logEntryDataStore: LogEntryDataStore,
        fragment: Fragment
    ) {
        fragment.viewLifecycleOwner.withProgressDialog(
            fragment,
            "Loading Entries",
            action = {
                logEntryDataStore.hasEntries(
                    Duration.ofMinutes(20),
                    LogEntryDataStore.DataType.CARBS,
                    LogEntryDataStore.DataType.INSULIN_BOLUS,
                    LogEntryDataStore.DataType.INSULIN_BASAL,
                ).first()
            },
            onSuccess = { hasEntries -> fragment.showCarbsOrInsulinResult(hasEntries) }
        )
    }

    private fun Fragment.showCarbsOrInsulinResult(
        hasEntries: Boolean?
    ) {
        val title: String
        val description: String
        // hasEntries is nullable, and both null and false show "Not Present", so only an explicit
        // true counts as detected.
        if (hasEntries == true) {
            title = "Present"
            description = "Carbs or Insulin detected in the last 20 minutes"
        } else {
            title = "Not Present"
            description = "No Carbs or Insulin detected in the last 20 minutes"
        }

        showSuccessInfo(
            title = title,
            message = description
        )
    }

    private fun Fragment.showDataPointsAddedInfo(unit: Unit) {
        showSuccessInfo(
            title = "CGM DataPoints added",
            message = "Please check that they are synchronized in the DAWN test section",
        )
    }

    /**
     * startTime is 75 minutes before now. Indices 0..15 give 16 readings at offsets 0, 5, …, 75
     * minutes, so the last reading lands at the current time.
     */
    private suspend fun generateCgmDataAndInsertItInDawn(isGoingDown: Boolean = false) {
        val startTime = CurrentTime.nowZonedDateTime.minusMinutes(15 * 5L)
        // A fresh serial of "1R" plus a random number below 999999999 is drawn on each call and
        // shared by all 16 readings of that batch.
        val serialNumber = "1R${Random.nextInt(999999999)}"
        // Starting from 245, each reading is the previous value minus 10. The going-down series is
        // therefore 235, 225, …, 85 across the 16 readings.
        var latestMeasuredValue: Float? = if (isGoingDown) 245f else null

        (0..15).forEach { index ->
            val measurement =
                newConfidenceCgmMeasurement(startTime, index * 5, serialNumber, latestMeasuredValue)
            // Feeds the value just built into the next iteration. Without this step every
            // going-down reading would be 235.
            if (isGoingDown) {
                // The first two `value` steps reach the CgmMeasurement and then its glucose
                // concentration; the last one is its Float.
                latestMeasuredValue = measurement.value.value.value
            }
            // Readings are upserted one at a time in ascending time order. A failure part-way
            // leaves the earlier readings already written.
            dawn.upsert(measurement)
        }
    }

    private fun onGetPatternsClicked(
        testSection: CgmTestSection,
        predictionConnector: PredictionConnector,
        fragment: Fragment,
    ) {
        // Builds and shows the Cutoff dialog for getGeneralPrediction; nothing is requested until
        // Ok is pressed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            buildTextInputDialog {
                configureGeneralPredictionDialog(
                    testSection,
                    fragment,
                    predictionConnector,
                    this
                )

            }.showIn(fragment)
        }
    }


    private fun onShortTermHypoPredictionClicked(
        testSection: CgmTestSection,
        predictionConnector: PredictionConnector,
        fragment: Fragment,
    ) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // withResumed suspends until the fragment's lifecycle is at least RESUMED. Its block
            // is empty, so the call only delays building the dialog until then.
            fragment.lifecycle.withResumed {
            }
            buildTextInputDialog {
                configureShortTermHypoDialog(
                    testSection, fragment, predictionConnector, this
                )
            }.showIn(fragment)
        }
    }

    private fun requestShortTermHypoPrediction(
        fragment: Fragment,
        predictionConnector: PredictionConnector,
        it: CharSequence,
    ) {
        // The input must be an ISO offset date-time such as the prefilled one. It is converted to
        // an Instant, so the offset only changes which instant is meant.
        fragment.viewLifecycleOwner.withProgressDialog(
            fragment,
            action = {
                val cutoffOffsetDate = ZonedDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant()
                val result = predictionConnector.getShortTermHypoPrediction(cutoffOffsetDate)

                result.fold(
                    onSuccess = { response ->
                        response.toString()
                    },
                    onFailure = { error ->
                        error::class.java.simpleName + "\n" + error.message
                    }
                )
            },
            onSuccess = { result ->
                fragment.showShortTermHypoResult(result)
            }
        )
    }

    private fun Fragment.showShortTermHypoResult(result: String) {
        showSuccessInfo(
            title = "Short term hypo prediction",
            message = result
        )
    }

    private fun configureShortTermHypoDialog(
        testSection: CgmTestSection,
        fragment: Fragment,
        predictionConnector: PredictionConnector,
        dialogBuilder: TextInputDialogBuilderScope
    ) {
        dialogBuilder.apply {
            // The instant comes from CurrentTime, but the zone used to format it comes from
            // currentTimeProvider's clock. The prefilled offset therefore matches that clock's
            // zone.
            val now = CurrentTime.nowInstant.truncatedTo(ChronoUnit.SECONDS)
            title("Cutoff")
            preFill(now.atZone(testSection.currentTimeProvider.getClock().zone).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
            // `it` is the dialog's entered text, which is parsed in
            // requestShortTermHypoPrediction.
            primaryButton("Ok") {
                requestShortTermHypoPrediction(
                    fragment = fragment,
                    predictionConnector = predictionConnector,
                    it = it
                )
            }
        }
    }


    private fun configureGeneralPredictionDialog(
        testSection: CgmTestSection,
        fragment: Fragment,
        predictionConnector: PredictionConnector,
        dialogBuilder: TextInputDialogBuilderScope
    ) {
        dialogBuilder.apply {
            val now = CurrentTime.nowInstant.truncatedTo(ChronoUnit.SECONDS)
            title("Cutoff")
            // Same prefill as the short-term dialog: the current second formatted as an ISO offset
            // date-time in the time provider's zone, which requestGeneralPrediction parses back.
            preFill(now.atZone(testSection.currentTimeProvider.getClock().zone).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
            primaryButton("Ok") { input ->
                requestGeneralPrediction(
                    fragment = fragment,
                    predictionConnector = predictionConnector,
                    testSection = testSection,
                    input = input
                )
            }
        }
    }

    private fun requestGeneralPrediction(
        fragment: Fragment,
        predictionConnector: PredictionConnector,
        testSection: CgmTestSection,
        input: CharSequence,
    ) {
        fragment.viewLifecycleOwner.withProgressDialog(
            fragment,
            action = {
                val cutoffOffsetDate = ZonedDateTime.parse(input, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant()
                val result = predictionConnector.getGeneralPrediction(cutoffOffsetDate)
                val exceptionOrNull = result.exceptionOrNull()
                if (exceptionOrNull == null) {
                    // Each predicted value is rendered through toSimpleString, and the list's
                    // toString wraps the entries in brackets, separated by commas.
                    result.getOrThrow().map(testSection::toSimpleString).toString()
                } else {
                    (exceptionOrNull::class.java.simpleName + "\n" + exceptionOrNull.message)
                }
            },
            onSuccess = { fragment.showGeneralPredictionResult(it) }
        )
    }

    /**
     * Renders the value first, then upperBound and lowerBound in that order. For example, value
     * 120, upper 140 and lower 100 give "120.00 (140.00 - 100.00) in " followed by the offset.
     */
    private fun toSimpleString(predictedValue: PredictedValueDto): String {
        return "${asString(predictedValue.value)} (${asString(predictedValue.upperBound)} - ${
            asString(
                predictedValue.lowerBound
            )
        }) in ${predictedValue.offset}"
    }

    /**
     * Converts the concentration to mg/dL with two decimals, so 123.456 becomes "123.46".
     * String.format uses the default locale, so the decimal separator can be a comma.
     */
    private fun asString(concentration: GlucoseConcentration): String =
        String.format("%.2f", concentration.toMgDL())

    private fun Fragment.showGeneralPredictionResult(it: String) {
        showSuccessInfo(
            title = "General Prediction",
            message = it
        )
    }

    /**
     * Builds one synthetic confidence-CGM reading whose start time is startTime plus minutesOffset
     * minutes. The callers in this class always pass a serialNumber, so the default serial is not
     * used by them.
     */
    private fun newConfidenceCgmMeasurement(
        startTime: ZonedDateTime,
        minutesOffset: Int,
        serialNumber: String = "testSerial${Random.nextInt(1000)}",
        previousValue: Float? = null,
    ) = UpsertDataPoint(
        ComponentPath(listOf(Component(Components.Feature.TESTSECTION, ""))),
        start = startTime.plusMinutes(minutesOffset.toLong()),
        source = SourceReference(
            SourceTypes.Cgm.Confidence,
            serialNumber,
            "measurement/${abs(minutesOffset).mod(64000)}",
        ),
        value = CgmMeasurement(
            value = previousValue?.let {
                // With a previous value the reading is 10 lower, for example 245 becomes 235.
                // Without one it is a random whole number from 95 to 139, because nextInt's upper
                // bound is exclusive.
                DawnGlucoseConcentration(it - 10)
            } ?: DawnGlucoseConcentration(Random.nextInt(95, 140).toFloat()),
            trend = GlucoseConcentrationTrend(Random.nextFloat()),
            trendDirection = GlucoseConcentrationTrendDirection.STABLE,
        ),
        meta = Meta(
            setOf<MetaValue>(
                CgmConfidenceSpecificExtra(
                    minutesOffset.toUShort(),
                    CgmConfidenceMeasurementQuality(1f),
                    CgmConfidenceStatus(
                        Binary(Random.nextBytes(2)),
                        CgmConfidenceSensorRangeStatus.IN_RANGE,
                        CgmConfidenceSensorTemperatureStatus.IN_RANGE,
                        CgmConfidenceDeviceBatteryStatus.OK,
                        CgmConfidenceCalibrationStatus.CALIBRATED,
                    )
                )
            ),
        )
    )
}
