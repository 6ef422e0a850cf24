/*
 * Turns the prediction service's general and short-term hypo predictions into graph data sets for
 * a therapy graph, using the current glucose state and the latest carbs or bolus log entry. Each
 * StatusViewModelProvider gets one shared flow, kept in a concurrent map. In that flow, an input
 * stage decides whether a projection may be shown and posts or cancels error cards through the
 * announcement handler. A log-entry stage may show a carbs/insulin bottom sheet and adds an
 * "updating" marker near the entry time plus 20 minutes. Error cards are posted only while
 * DISPLAY_PREDICTIONS is enabled, and requestPrediction triggers a background refresh.
 */
package com.meldalio.feature.prediction.core

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.currentstatus.StatusViewModel
import com.meldalio.cgm.common.currentstatus.StatusViewModelProvider
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore.LogEntry
import com.meldalio.cgm.common.enabledfeature.EnabledFeature
import com.meldalio.cgm.common.enabledfeature.EnabledFeatureProvider
import com.meldalio.cgm.common.service.prediction.GeneralPrediction
import com.meldalio.cgm.common.service.prediction.HypoglycemiaPredictionException
import com.meldalio.cgm.common.service.prediction.OfflinePredictionException
import com.meldalio.cgm.common.service.prediction.PredictedValue
import com.meldalio.cgm.common.service.prediction.PredictionDisabledForUserException
import com.meldalio.cgm.common.service.prediction.PredictionException
import com.meldalio.cgm.common.service.prediction.PredictionService
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.feature.prediction.api.PredictionBottomSheetFactory
import com.meldalio.cgm.feature.prediction.api.PredictionCardFactory
import com.meldalio.cgm.feature.prediction.api.PredictionMessageViewProvider
import com.meldalio.cgm.feature.prediction.api.PredictionProvider
import com.meldalio.cgm.feature.prediction.api.PredictionProvider.PredictionData
import com.meldalio.cgm.feature.prediction.api.PredictionUpdatingMarkerStyleProvider
import com.meldalio.feature.prediction.status.statusmanager.announcement.PredictionStateAnnouncementHandler
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.entity.min
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import com.meldalio.ui.components.therapygraph.TherapyGraph
import com.meldalio.ui.components.therapygraph.coordinate.asX
import com.meldalio.ui.components.therapygraph.coordinate.asY
import java.time.Duration
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@Suppress("LongParameterList", "TooManyFunctions")
class DefaultPredictionProvider(
    private val predictionService: PredictionService,
    private val predictionAnnouncementHandler: PredictionStateAnnouncementHandler,
    private val cardFactory: PredictionCardFactory,
    private val bottomSheetFactory: PredictionBottomSheetFactory,
    private val predictionMessageViewProvider: PredictionMessageViewProvider,
    private val ioScope: CoroutineScope,
    private val logEntryDataStore: LogEntryDataStore,
    private val predictionDataSetProvider: PredictionDataSetProvider,
    private val shortTermHypoCardManager: ShortTermHypoPredictionCardManager,
    private val predictionUpdatingMarkerStyleProvider: PredictionUpdatingMarkerStyleProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val dispatcherProvider: DispatcherProvider
) : PredictionProvider {
    /**
     * One shared flow per provider, so repeated observePredictions calls reuse the same upstream
     * work instead of starting new collections.
     */
    private val cachedPredictionsFlows =
        ConcurrentHashMap<StatusViewModelProvider, Flow<PredictionData>>()

    /**
     * Passed to the data-set provider on every toDataSet call, so a change takes effect at the
     * next emission rather than on data already emitted.
     */
    override var predictionDataSetDrawOrder: Float = PREDICTION_DRAW_ORDER

    override fun observePredictions(
        statusViewModelProvider: StatusViewModelProvider
    ): Flow<PredictionData> {
        // With concurrent first calls the builder may run more than once, but only the flow that
        // ends up stored in the map is returned.
        return cachedPredictionsFlows.getOrPut(statusViewModelProvider) {
            createObservePredictionsFlow(statusViewModelProvider)
        }
    }

    private fun createObservePredictionsFlow(
        statusViewModelProvider: StatusViewModelProvider,
    ): Flow<PredictionData> {
        // The upstream stays active for 500 ms after the last subscriber leaves, and the replayed
        // value expires at once, so a late subscriber does not see a stale input.
        val predictionFlow = createPredictionDataFlow(statusViewModelProvider)
            .shareIn(ioScope, SharingStarted.WhileSubscribed(500, 0), replay = 1)
        // Receives the shared prediction flow so the bottom-sheet check can read its replayed
        // latest value.
        val latestLogEntryFlow = observeLatestLogEntry(predictionFlow)

        // A null input means predictions are unavailable, for example low glucose or an error, and
        // it maps to an empty, non-updating result.
        val predictionDataFlow = combine(predictionFlow, latestLogEntryFlow) { predictionDataInput, latestLogEntry ->
            predictionDataInput?.toDataSet(latestLogEntry)
                ?: PredictionData(dataSets = emptySet(), isUpdating = false)
        }

        return predictionDataFlow
            .shareIn(ioScope, SharingStarted.WhileSubscribed(), replay = 1)
    }

    /**
     * Two consecutive entries with equal non-null date-times are treated as the same and
     * suppressed. A null entry never matches, so nulls pass through again. While predictions are
     * disabled the entry becomes null, so no marker or bottom sheet follows.
     */
    private fun observeLatestLogEntry(predictionFlow: Flow<PredictionDataInput?>) = latestLogEntryWithCarbsOrBolusInsulin()
        .distinctUntilChanged { previous, current -> previous.hasSameDateTime(current) }
        .combine(predictionsEnabledFlow()) { logEntry, predictionsEnabled ->
            logEntry.takeIf { predictionsEnabled }
        }
        .flowOn(dispatcherProvider.io)
        .onEach { logEntry ->
            if (logEntry != null && predictionFlow.firstOrNull() != null) {
                // Reached only when predictions are enabled and the latest prediction input is
                // non-null; firstOrNull suspends until the shared flow has a value.
                showCarbsOrInsulinBottomSheet(logEntry)
            }
        }

    /**
     * Repeated identical feature sets do not re-trigger the log-entry combine.
     */
    private fun predictionsEnabledFlow(): Flow<Boolean> =
        enabledFeatureProvider.enabledFeatures
            .map { enabledFeatures -> enabledFeatures.contains(EnabledFeature.DISPLAY_PREDICTIONS) }
            .distinctUntilChanged()

    /**
     * Fire-and-forget: the refreshed result arrives through the service's prediction flows, not
     * through this call.
     */
    override fun requestPrediction(cutoff: Instant) {
        ioScope.launch {
            predictionService.refreshPrediction(cutoff)
        }
    }

    @Suppress("UNUSED_EXPRESSION")
    private fun createPredictionDataFlow(
        statusViewModelProvider: StatusViewModelProvider,
    ): Flow<PredictionDataInput?> {
        val statusViewModelStateFlow = statusViewModelProvider.statusViewModel.state
        // The third input is the Boolean returned by the short-term hypo card manager, recomputed
        // whenever the status state or the short-term hypo prediction changes.
        return combine(
            // The built service's flows carry null before their first result; those are skipped.
            predictionService.getGeneralPredictionFlow().filterNotNull(),
            statusViewModelProvider.statusViewModel.state,
            statusViewModelStateFlow
                .combine(predictionService.getShortTermHypoPredictionFlow().filterNotNull()) { currentValue, shortTermHypoPrediction ->
                    shortTermHypoCardManager.update(shortTermHypoPrediction, currentValue.currentValue)
                },
            ::resolvePredictionsAvailability
        )
    }

    /**
     * Returns null whenever no projection should be drawn, and posts or clears the error card as a
     * side effect.
     */
    private fun resolvePredictionsAvailability(
        generalPrediction: GeneralPrediction,
        state: StatusViewModel.State,
        isShortTermHypoPredictionActive: Boolean,
    ): PredictionDataInput? {
        val currentValue = state.currentValue
        val cgmSettings = state.cgmSettings

        // Checked before the prediction type, so a low current value shows the hypoglycemia card
        // even when a valid projection exists.
        if (currentValue.isTooLowOrBelowAlarmThreshold(cgmSettings)) {
            postError(HypoglycemiaPredictionException())
            return null
        }

        when (generalPrediction) {
            is GeneralPrediction.Error -> {
                when (generalPrediction.cause) {
                    is PredictionDisabledForUserException -> {
                        clearError()
                    }

                    else -> {
                        when {
                            // An active short-term hypo prediction takes precedence over the
                            // general error, so the error card is withheld.
                            isShortTermHypoPredictionActive -> clearError()
                            else -> postError(generalPrediction.cause)
                        }
                    }
                }
                return null
            }

            is GeneralPrediction.Projection -> {
                // When the short-term hypo prediction is active and the projection stays above the
                // alarm threshold long enough, nothing is drawn.
                if (
                    isShortTermHypoPredictionActive &&
                    noHypoDetectedInFirst30Minutes(generalPrediction, cgmSettings)
                ) {
                    clearError()
                    return null
                }

                return PredictionDataInput(
                    predictedValues = generalPrediction.values,
                    isShortTermHypoPredictionActive = isShortTermHypoPredictionActive,
                    cgmSettings = cgmSettings
                )
            }
        }
    }

    /**
     * Counts only the leading run of values above the alarm threshold. If the first 7 are above
     * and the 8th is below, the count is 7, which is at least 6, so the result is true. If the 4th
     * value is below, the count is 3, so the result is false.
     */
    private fun noHypoDetectedInFirst30Minutes(
        mPrediction: GeneralPrediction.Projection,
        cgmSettings: CgmSettings
    ) = mPrediction.values
        .takeWhile { value ->
            value.isAboveAlarmThreshold(cgmSettings)
        }
        .count() >= PREDICTED_VALUES_IN_30_MINUTES

    private fun clearError() {
        predictionAnnouncementHandler.cancel()
    }

    private fun postError(exception: PredictionException) {
        // A disabled feature suppresses new error cards; clearError still cancels existing ones.
        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DISPLAY_PREDICTIONS)) {
            predictionAnnouncementHandler.post(asCard(exception))
        }
    }

    private fun asCard(exception: PredictionException): Card {
        // The built card factory's close callback carries no card id: it dismisses the card made
        // here.
        lateinit var card: Card
        // Offline errors get their own card and information action; every other
        // PredictionException, including the hypoglycemia one, gets the generic error card.
        card = when (exception) {
            is OfflinePredictionException -> cardFactory.createPredictionUnavailableOfflineCard(
                onAction = { predictionMessageViewProvider.showPredictionOfflineInformation() },
                onClose = { predictionAnnouncementHandler.dismiss(card.id.value) }
            )

            else -> cardFactory.createPredictionUnavailableErrorCard(
                onAction = { predictionMessageViewProvider.showPredictionErrorInformation() },
                onClose = { predictionAnnouncementHandler.dismiss(card.id.value) }
            )
        }
        return card
    }

    @Suppress("SameParameterValue")
    private fun latestLogEntryWithCarbsOrBolusInsulin(): Flow<LogEntry?> {
        // The same 20-minute window is later added to the entry time to place the updating marker.
        return logEntryDataStore.getLatestEntry(
            withinLast = ENTRY_OFFSET_MINUTES,
            LogEntryDataStore.DataType.CARBS,
            LogEntryDataStore.DataType.INSULIN_BOLUS
        )
    }

    /**
     * The factory may return null, in which case nothing is posted. Visibility, opt-out and
     * dismissal are all decided by the announcement handler, keyed by the sheet id.
     */
    private suspend fun showCarbsOrInsulinBottomSheet(latestLogEntry: LogEntry) {
        val bottomSheet = bottomSheetFactory.createCarbsAndInsulinBottomSheet(
            isVisible = { bottomSheetId ->
                predictionAnnouncementHandler.shouldShowBottomSheet(bottomSheetId.value, latestLogEntry)
            },
            showOptOut = { bottomSheetId -> predictionAnnouncementHandler.isPermanentDismissAllowed(bottomSheetId.value) },
            onDismiss = { bottomSheetId, dismissPermanently ->
                predictionAnnouncementHandler.dismiss(bottomSheetId.value, dismissPermanently)
            }
        )

        bottomSheet?.let { predictionAnnouncementHandler.post(it) }
    }

    private fun PredictionDataInput.toDataSet(latestLogEntry: LogEntry?): PredictionData {
        val dataSets = predictionDataSetProvider.getPredictionDataSets(
            predictedValues = predictedValues,
            cgmSettings = cgmSettings,
            predictionDataSetDrawOrder = predictionDataSetDrawOrder
        )
        // No drawable sets without an active short-term hypo prediction counts as a hypoglycemia
        // case, and no marker is added.
        if (dataSets.isEmpty() && !isShortTermHypoPredictionActive) {
            postError(HypoglycemiaPredictionException())
            return PredictionData(
                dataSets = dataSets,
                isUpdating = false
            )
        }

        // Reaching this point means something is drawable, so any error card posted earlier is
        // removed.
        predictionAnnouncementHandler.cancel()
        val marker = createPredictionUpdatingMarker(latestLogEntry, predictedValues)
        // isUpdating is true exactly when a marker was added, which requires a recent log entry
        // and at least one predicted value.
        val allSets = dataSets + listOfNotNull(marker)
        return PredictionData(dataSets = allSets, isUpdating = marker != null)
    }

    private fun createPredictionUpdatingMarker(
        latestLogEntry: LogEntry?,
        predictedValues: List<PredictedValue>
    ): ScatterDataSet? {
        // Without a recent carbs or bolus entry there is nothing to mark as updating.
        if (latestLogEntry == null) return null
        if (predictedValues.isEmpty()) return null

        // If the entry was logged at 12:00, the target is 12:20.
        val targetInstant = latestLogEntry.dateTime.toInstant().plus(ENTRY_OFFSET_MINUTES)

        // Picks the predicted value whose instant is closest to the target in either direction; on
        // a tie, the first such value in the list wins.
        val nearestObject = predictedValues.minBy { value ->
            Duration.between(targetInstant, value.instant).abs()
        }
        val markerValue = calculateMarkerYPosition(nearestObject)
        val markerX = targetInstant.asX
        return ScatterDataSet(
            points = listOf(Point(markerX, markerValue)),
            style = predictionUpdatingMarkerStyleProvider.markerStyle,
            drawOrder = MARKER_DRAW_ORDER
        )
    }

    /**
     * The marker normally sits just above the upper confidence bound. If that point lies above two
     * thirds of the axis, it moves below the lower bound instead and is capped at the axis maximum
     * minus the offset. For example, with an axis max of 400 the switch point is 264.
     */
    private fun calculateMarkerYPosition(predictionValue: PredictedValue): Coordinate {
        val offset = predictionUpdatingMarkerStyleProvider.markerOffset
        val upperBound = predictionValue.upperBound + offset
        val upperBoundCoordinate = upperBound.asY
        return when {
            upperBoundCoordinate > MARKER_MAX_Y -> {
                val lowerBoundCoordinate = (predictionValue.lowerBound - offset).asY
                min(lowerBoundCoordinate, TherapyGraph.Y_AXIS.max - offset.asY)
            }

            else -> upperBoundCoordinate
        }
    }

    companion object {
        /**
         * The marker gets a draw order of 10, lower than the prediction sets' 50.
         */
        private const val PREDICTION_DRAW_ORDER = 50f
        private const val MARKER_DRAW_ORDER = PREDICTION_DRAW_ORDER - 40f
        const val OUT_OF_BOUNDS_INDICATOR_DRAW_ORDER_OFFSET = 0.2f
        const val PREDICTION_DOT_DRAW_ORDER_OFFSET = 0.1f
        /**
         * Number of leading values that must stay above the alarm threshold for the projection to
         * be hidden during an active short-term hypo prediction.
         */
        private const val PREDICTED_VALUES_IN_30_MINUTES = 6
        internal val ENTRY_OFFSET_MINUTES: Duration = Duration.ofMinutes(20)
        private val MARKER_MAX_Y = (TherapyGraph.Y_AXIS.max * 0.66)
    }
}

/**
 * False whenever the receiver or its date-time is null, so such entries never count as duplicates.
 */
private fun LogEntry?.hasSameDateTime(other: LogEntry?) = this?.let {
    dateTime != null && dateTime == other?.dateTime
} ?: false

/**
 * Strictly greater: a coordinate equal to the axis maximum is not above it.
 */
fun Coordinate.isAboveMax(): Boolean = this > TherapyGraph.Y_AXIS.max
