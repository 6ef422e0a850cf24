/*
 * Backs the screen that fixes or reviews an incomplete pen injection with a store. On the legacy
 * path the log entry is read during construction and copied into the initial state through
 * withEntry. With the Dawn data source the fields stay empty until a coroutine started in
 * doAfterBuild reads the cluster, dispatches DawnEntryLoaded and then relays later changes as
 * actions. Reducers keep edits in State; on Save they validate and start one save effect, guarded
 * by isSaveInProgress. Device-verified values are exempt from the missing-value and amount checks.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.missesTime
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOriginSummary
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.PropertyOrigin
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationBlockedException
import com.meldalio.logbook.common.boluscalculator.guard.BolusCalculationGuard
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.common.data.DataPointClusterRepo
import com.meldalio.logbook.common.data.dosageOrNull
import com.meldalio.logbook.common.data.insulinCategoryOrNull
import com.meldalio.logbook.common.data.toInsulinAmount
import com.meldalio.logbook.common.data.totalAmount
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.device.api.RalneNexDeviceModelIdMapper
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.device.api.SourceTypeDeviceModelIdMapper
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryAirshotConverter
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.canToggleAirshotState
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.logentry.core.isAirshot
import com.meldalio.logbook.common.merge.MergeCandidateFinder
import com.meldalio.logbook.common.pen.api.FixIncompletePenInjection
import com.meldalio.logbook.common.pen.api.FixPenEntryMode
import com.meldalio.logbook.common.strings.R
import com.meldalio.time.core.extensions.isInCurrentTimeZone
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOrigin as Origins

/**
 * Store view model of the fix (and review) pen entry screen. The entry is read from the log entry
 * repo, or, with the Dawn data source, from the dirty cluster that args.entryId names; saving goes
 * through FixIncompletePenInjection and ends in args.onSave.
 */
class FixPenEntryViewModel @Inject constructor(
    viewModelScope: ViewModelScope,
    internal val logEntryRepo: LogEntryRepo,
    private val localisedSourceType: LocalisedSourceType,
    private val fixIncompletePenInjection: FixIncompletePenInjection,
    fixPenEntryResourceProvider: FixPenEntryResourceProvider,
    private val airshotConverter: LogEntryAirshotConverter,
    private val injectionTimeHintFormatter: InjectionTimeHintFormatter,
    private val argsProvider: DestinationArgsProvider<FixPenEntryFragment.Args>,
    internal val enabledFeatureProvider: EnabledFeatureProvider,
    internal val mergeCandidateFinder: MergeCandidateFinder,
    private val bolusCalculationGuard: BolusCalculationGuard,
    private val bolusCalculatorUsage: BolusCalculatorUsage,
    private val penInjectionAmountValidator: PenInjectionAmountValidator,
    private val penInjectionAmountStringValidator: PenInjectionAmountStringValidator,
    private val sourceTypeConverter: SourceTypeConverter,
    internal val dataPointClusterRepo: DataPointClusterRepo,
    private val sourceTypeDeviceModelIdMapper: SourceTypeDeviceModelIdMapper,
    private val ralneNexDeviceModelIdMapper: RalneNexDeviceModelIdMapper,
) : ExternalEffectStoreViewModel<FixPenEntryViewModel.Action, FixPenEntryViewModel.State, FixPenEntryViewModel.ExternalEffect> {

    /**
     * Cancel is also dispatched by the Dawn loading when the cluster is missing, and
     * DawnEntryLoaded comes from that loading.
     */
    sealed interface Action {
        object LearnMore : Action
        object Cancel : Action
        object Save : Action
        data class UpdateDateTime(val dateTime: OffsetDateTime) : Action
        data class UpdateInsulinType(val insulinCategory: InsulinCategory) : Action
        /**
         * Carries the parsed amount, which may be null, and the raw text, which is validated
         * separately.
         */
        data class UpdateInsulinAmount(val insulinAmount: FixedPointNumber?, val number: String) : Action
        data class ToggleAirshotState(val checked: Boolean) : Action
        data class DawnEntryLoaded(val entry: LoadedEntry) : Action
        object SaveFailedBecauseDataPointChanged : Action
        data class SaveFailedBecauseOfIntegrityError(val message: String) : Action
        object DataPointModifiedOrDeleted : Action
        object DataPointModifiedOrDeletedAcknowledged : Action
    }

    sealed interface ExternalEffect {
        data class ShowIntegrityError(val message: String) : ExternalEffect
        object ShowDataPointModifiedOrDeletedAlert : ExternalEffect
    }

    /**
     * One input field: its value, whether a device verified it (then it cannot be edited), and
     * whether it shows an error.
     */
    data class Property<out T>(
        val value: T?,
        val isVerified: Boolean = false,
        val isError: Boolean = false,
        val errorMessage: String? = null,
    )

    /**
     * Title string and image drawable for the mode, as FixPenEntryResourceProvider gives them.
     */
    data class Resources(
        @StringRes val title: Int,
        @DrawableRes val image: Int,
    )

    /**
     * What the screen shows of the entry being fixed, read from a log entry or a Dawn data point.
     */
    data class LoadedEntry(
        val dateTime: Property<OffsetDateTime>,
        val insulinType: Property<InsulinCategory>,
        val insulinAmount: Property<FixedPointNumber>,
        val isMarkedAsAirshot: Boolean,
        val gapStartDateTime: OffsetDateTime,
        val gapEndDateTime: OffsetDateTime,
        val timeHintText: CharSequence,
        val showTimeHint: Boolean,
        val showTimeZoneHint: Boolean,
        val verifiedDevice: String,
    )

    /**
     * Holds the LoadedEntry fields plus the mode and its resources, screen flags, the raw amount
     * text's error and the save guard. insulinAmountStringError is kept apart from
     * insulinAmount.errorMessage, which validated() fills.
     */
    data class State(
        val mode: FixPenEntryMode,
        val resources: Resources,
        val dateTime: Property<OffsetDateTime>,
        val insulinType: Property<InsulinCategory>,
        val insulinAmount: Property<FixedPointNumber>,
        val isMarkedAsAirshot: Boolean,
        val gapStartDateTime: OffsetDateTime,
        val gapEndDateTime: OffsetDateTime,
        val timeHintText: CharSequence,
        val showTimeHint: Boolean,
        val showTimeZoneHint: Boolean,
        val showLearnMoreLink: Boolean,
        val showAirshotToggle: Boolean,
        val verifiedDevice: String,
        val insulinAmountStringError: String? = null,
        val isSaveInProgress: Boolean = false,
        val hasShownDataPointModifiedOrDeletedAlert: Boolean = false,
    )

    /**
     * Fetched from the provider on every read.
     */
    val args: FixPenEntryFragment.Args
        get() = argsProvider.get()

    /**
     * Evaluated on every read; createInitialState and doAfterBuild each read it separately.
     */
    internal val isDawnEnabled: Boolean
        get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)

    /**
     * The cluster that args.entryId names; read only on the Dawn path.
     */
    internal val dawnEntryId: ReadonlyEntryId.ClusterId
        get() = ReadonlyEntryId.fromDeepLinkString(args.entryId) as? ReadonlyEntryId.ClusterId
            ?: throw IllegalArgumentException("Entry id ${args.entryId} is not a cluster id.")

    /**
     * createInitialState runs during construction, so on the legacy path a missing entry throws
     * from the constructor.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            createInitialState(fixPenEntryResourceProvider),
        ).apply {
            effectScope(viewModelScope)

            // Each reducer checks the action type and returns previousState unchanged for any
            // other action.
            reducer {
                if (action is Action.LearnMore) {
                    with(fork(action, previousState)) {
                        // LearnMoreAction receives the view model itself and runs as an immediate
                        // effect; the state stays as it was.
                        immediateEffect(LearnMoreAction(this@FixPenEntryViewModel))
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.Cancel) {
                    with(fork(action, previousState)) {
                        immediateEffect(CancelAction(this@FixPenEntryViewModel))
                        previousState
                    }
                } else {
                    previousState
                }
            }

            reducer {
                // A local copy lets the is-check below smart-cast the action to its data class;
                // the object actions above need no cast.
                val action = action
                if (action is Action.DawnEntryLoaded) {
                    // withEntry replaces every shown entry field, so values the user changed
                    // before the load finished are overwritten.
                    fork(action, previousState).previousState.withEntry(action.entry)
                } else {
                    previousState
                }
            }

            reducer {
                val action = action
                if (action is Action.UpdateDateTime) {
                    val state = fork(action, previousState).previousState
                    // isVerified is kept; only the error flag is cleared.
                    state.copy(dateTime = state.dateTime.copy(value = action.dateTime, isError = false))
                } else {
                    previousState
                }
            }

            reducer {
                val action = action
                if (action is Action.UpdateInsulinType) {
                    val state = fork(action, previousState).previousState
                    // Picking a category clears the insulin type error.
                    state.copy(insulinType = state.insulinType.copy(value = action.insulinCategory, isError = false))
                } else {
                    previousState
                }
            }

            reducer {
                val action = action
                if (action is Action.UpdateInsulinAmount) {
                    // Range errors wait for Save. Here the amount's error and message are cleared,
                    // and only the raw text is checked, with its result kept in
                    // insulinAmountStringError.
                    val state = fork(action, previousState).previousState
                    state.copy(
                        insulinAmount = state.insulinAmount.copy(
                            value = action.insulinAmount,
                            isError = false,
                            errorMessage = null,
                        ),
                        insulinAmountStringError = penInjectionAmountStringValidator.validate(action.number),
                    )
                } else {
                    previousState
                }
            }

            reducer {
                val action = action
                if (action is Action.ToggleAirshotState) {
                    // Sets the flag to the action's value instead of flipping it, so a repeated
                    // dispatch gives the same state.
                    fork(action, previousState).previousState.copy(isMarkedAsAirshot = action.checked)
                } else {
                    previousState
                }
            }

            reducer {
                if (action is Action.Save) {
                    with(fork(action, previousState)) {
                        // A Save while one is running returns the state unchanged, so taps during
                        // saving start no second effect.
                        if (previousState.isSaveInProgress) {
                            previousState
                        } else {
                            // Example: an unverified dateTime with a null value gets isError,
                            // hasErrors is true, and the state is returned with the error shown
                            // and no save started.
                            val validated = previousState.validated()
                            if (validated.hasErrors()) {
                                validated
                            } else {
                                val savingState = validated.copy(isSaveInProgress = true)
                                // The effect receives the state it is saving, with
                                // isSaveInProgress already set.
                                singleEffect(EFFECT_SAVE) { saveFixPenEntry(savingState, this) }
                                savingState
                            }
                        }
                    }
                } else {
                    previousState
                }
            }

            // The save failures and the changes reported by the change flow are handled by
            // separate reducer classes.
            reducer(SaveFailedBecauseDataPointChangedReducer())
            reducer(SaveFailedBecauseOfIntegrityErrorReducer())
            reducer(DataPointModifiedOrDeletedReducer())

            reducer {
                if (action is Action.DataPointModifiedOrDeletedAcknowledged) {
                    with(fork(action, previousState)) {
                        // The acknowledgement is handled by DataPointModifiedOrDeletedAction with
                        // the view model.
                        immediateEffect(DataPointModifiedOrDeletedAction(this@FixPenEntryViewModel))
                        previousState
                    }
                } else {
                    previousState
                }
            }

            doAfterBuild {
                // Only on the Dawn path; on the legacy path the entry is already in the initial
                // state.
                if (isDawnEnabled) {
                    // The scope set by effectScope above.
                    val scope = requireEffectScope()
                    scope.launch {
                        // dawnEntryId is read inside the coroutine, so an entry id that is not a
                        // cluster id throws IllegalArgumentException there.
                        val cluster = dataPointClusterRepo.getDirtyClusterWithId(dawnEntryId.value.dataPointIds)
                        if (isDawnInsulinDataPointClusterMissing(cluster)) {
                            // A missing cluster closes the screen through the same Cancel reducer
                            // and CancelAction.
                            store.dispatch(Action.Cancel)
                        } else {
                            // The cluster above serves only the check; loadDawnEntry reads the
                            // data point itself.
                            store.dispatch(Action.DawnEntryLoaded(loadDawnEntry()))
                            // Changes after this read are reported, so the user learns that the
                            // entry being fixed was changed or deleted elsewhere.
                            DawnInsulinDataPointChangesMapFlow(
                                dataPointClusterRepo.observeClusterChanges(dawnEntryId.value.dataPointIds).drop(1),
                            ).collect { store.dispatch(it) }
                        }
                    }
                }
            }
        }.build()

    /**
     * Placeholders fill the entry fields: null properties, both gap ends at now, and empty hint
     * and device text. In Fix mode showLearnMoreLink is true, in any other mode false; the airshot
     * toggle starts shown.
     */
    private fun createInitialState(resourceProvider: FixPenEntryResourceProvider): State {
        val mode = args.mode
        val resource = resourceProvider.provide(mode)
        val now = OffsetDateTime.now()
        val state = State(
            mode = mode,
            resources = Resources(title = resource.title, image = resource.image),
            dateTime = Property(null),
            insulinType = Property(null),
            insulinAmount = Property(null),
            isMarkedAsAirshot = false,
            gapStartDateTime = now,
            gapEndDateTime = now,
            timeHintText = "",
            showTimeHint = false,
            showTimeZoneHint = false,
            showLearnMoreLink = mode == FixPenEntryMode.Fix,
            showAirshotToggle = true,
            verifiedDevice = "",
        )
        // The Dawn entry is read in an effect after the store is built (the repo reads suspend).
        return if (isDawnEnabled) state else state.withEntry(loadLegacyEntry())
    }

    /**
     * Copies only the LoadedEntry fields; the mode, resources, link and toggle flags, the amount
     * text error and the save guard are kept.
     */
    private fun State.withEntry(entry: LoadedEntry): State = copy(
        dateTime = entry.dateTime,
        insulinType = entry.insulinType,
        insulinAmount = entry.insulinAmount,
        isMarkedAsAirshot = entry.isMarkedAsAirshot,
        gapStartDateTime = entry.gapStartDateTime,
        gapEndDateTime = entry.gapEndDateTime,
        timeHintText = entry.timeHintText,
        showTimeHint = entry.showTimeHint,
        showTimeZoneHint = entry.showTimeZoneHint,
        verifiedDevice = entry.verifiedDevice,
    )

    /**
     * Marks missing values as errors and checks the amount range; a value a device verified is
     * taken as it is.
     */
    private fun State.validated(): State {
        // Example: with a text error and an amount in range, the text error is shown; a verified
        // amount gets no error, whatever its text.
        val amountError = if (insulinAmount.isVerified) {
            null
        } else {
            insulinAmountStringError ?: penInjectionAmountValidator.validateAmountRange(insulinAmount.value)
        }
        // A missing time or type is an error only when it is not verified, so a verified field
        // never blocks saving.
        return copy(
            dateTime = dateTime.copy(isError = !dateTime.isVerified && dateTime.value == null),
            insulinType = insulinType.copy(isError = !insulinType.isVerified && insulinType.value == null),
            insulinAmount = insulinAmount.copy(isError = amountError != null, errorMessage = amountError),
        )
    }

    private fun State.hasErrors(): Boolean = dateTime.isError || insulinType.isError || insulinAmount.isError

    private fun loadLegacyEntry(): LoadedEntry {
        // Throws IllegalArgumentException when the id names no entry, or an entry without a pen
        // extension; on the legacy path this runs during construction.
        val logEntry = logEntryRepo.getLogEntryById(args.entryId)
            ?: throw IllegalArgumentException("Log entry with id ${args.entryId} does not exist.")
        val origins = logEntry.penExtension?.currentOrigins
            ?: throw IllegalArgumentException("Log entry with id ${args.entryId} is not a pen injection.")

        val entryDateTime = logEntry.dateTime.toOffsetDateTime()
        val previousEntry = getLogEntryPreviousTo(logEntry)
        // Shows the first non-null amount among the bolus, basal, unknown type and airshot
        // amounts.
        val amount = logEntry.bolusPen
            ?: logEntry.penBasalInjection
            ?: logEntry.penExtension?.unknownInsulinTypeAmount
            ?: logEntry.penExtension?.airshotAmount
        // Only a verification whose source type is a pen names the device; without one the device
        // text is empty.
        val deviceSourceType = logEntry.verifications.firstOrNull { sourceTypeConverter.isPen(it.sourceType) }?.sourceType

        // A time missing per the origins is shown as null, so it must be entered. The gap runs
        // from the previous entry's time, or from the entry's own time when there is none, to the
        // entry's time.
        return LoadedEntry(
            dateTime = Property(if (origins.missesTime()) null else entryDateTime, isVerified = origins.timeOrigin.isVerified()),
            insulinType = Property(logEntry.penExtension?.insulinType?.insulinCategory, isVerified = origins.brandOrigin.isVerified()),
            insulinAmount = Property(amount, isVerified = origins.amountOrigin.isVerified()),
            isMarkedAsAirshot = logEntry.isAirshot,
            gapStartDateTime = previousEntry?.dateTime?.toOffsetDateTime() ?: entryDateTime,
            gapEndDateTime = entryDateTime,
            timeHintText = injectionTimeHintFormatter.generateLogEntryHint(logEntry, previousEntry),
            showTimeHint = true,
            showTimeZoneHint = !origins.missesTime() && !logEntry.dateTime.isInCurrentTimeZone,
            verifiedDevice = deviceSourceType?.let { localisedSourceType.getDeviceNameFromId(it) }.orEmpty(),
        )
    }

    /**
     * The latest earlier entry of the same pen whose time is known; it bounds the gap in which the
     * injection happened.
     */
    private fun getLogEntryPreviousTo(logEntry: LogEntry): LogEntry? {
        // The device id comes from the first verification of source class device; without one
        // there is no previous entry, and the gap starts at the entry itself.
        val deviceId = logEntry.verifications.firstOrNull { it.sourceClass == "device" }?.sourceId
            ?: return null
        // The query gets PREVIOUS_ENTRIES_LIMIT. Entries without pen origins count as missing a
        // time and are dropped, and the first entry in the comparator's order is returned.
        return logEntryRepo.getVerifiedEntriesPreviousTo(logEntry, deviceId, PREVIOUS_ENTRIES_LIMIT)
            .filterNot { it.penExtension?.currentOrigins?.missesTime() ?: true }
            .sortedWith(FixPenEntryViewModelLogEntryDescendingComparator())
            .firstOrNull()
    }

    private suspend fun loadDawnEntry(): LoadedEntry {
        val dataPoint = readDawnInsulinDataPoint()
        val insulin = dataPoint.value as Insulin
        // Origins come from the first meta item that is an InsulinPropertyOriginSummary; with
        // none, origins is null and no field counts as verified.
        val origins = dataPoint.meta.items.firstNotNullOfOrNull { it as? InsulinPropertyOriginSummary }?.current
        // Only an Erroneous insulin can report a missing time; any other kind counts as having
        // one.
        val isTimeProvided = (insulin as? Insulin.Erroneous)?.details?.isTimeProvided ?: true
        // Example: an Erroneous insulin with isTimeProvided false misses its time even when the
        // time origin is not MISSING.
        val missesTime = !isTimeProvided || origins?.timeOrigin == PropertyOrigin.MISSING
        // Erroneous amounts come from its details and others from the dosage total; either may be
        // null.
        val amount = when (insulin) {
            is Insulin.Erroneous -> insulin.details.amount?.toInsulinAmount()
            else -> insulin.dosageOrNull?.amount?.totalAmount()
        }
        val entryDateTime = dataPoint.start.toOffsetDateTime()
        val deviceName = dataPoint.source?.type
            ?.let { sourceTypeDeviceModelIdMapper.map(it) }
            ?.let { localisedSourceType.getDeviceNameFromId(it) }

        // Both gap ends are the entry time and the hint gets no previous entry, since no earlier
        // entry is looked up on this path.
        return LoadedEntry(
            dateTime = Property(if (missesTime) null else entryDateTime, isVerified = origins.isVerified { timeOrigin }),
            insulinType = Property(insulin.insulinCategoryOrNull(), isVerified = origins.isVerified { brandOrigin }),
            insulinAmount = Property(amount, isVerified = origins.isVerified { amountOrigin }),
            isMarkedAsAirshot = insulin is Insulin.Airshot,
            gapStartDateTime = entryDateTime,
            gapEndDateTime = entryDateTime,
            timeHintText = injectionTimeHintFormatter.generateLogEntryHint(dataPoint.start.toInstant(), null, missesTime),
            showTimeHint = true,
            showTimeZoneHint = !missesTime && !dataPoint.start.isInCurrentTimeZone,
            verifiedDevice = deviceName.orEmpty(),
        )
    }

    /**
     * Only a value a device gave counts as verified; missing, manual and app setting values can be
     * edited.
     */
    private fun PropertyOrigin.isVerified(): Boolean =
        this == PropertyOrigin.DEVICE_SENSOR || this == PropertyOrigin.DEVICE_SETTING

    /**
     * Null origins give false, so every field of an entry without an origin summary can be edited.
     */
    private inline fun Origins?.isVerified(origin: Origins.() -> PropertyOrigin): Boolean =
        this?.origin()?.isVerified() ?: false

    /**
     * Returns false without calling the guard when the calculator is disabled. The subtype catch
     * comes before the general one, which turns any other block reason into false, so only
     * incomplete pen injections give true.
     */
    internal suspend fun checkIfBolusCalculatorIsBlockedBecauseOfIncompleteInjections(): Boolean {
        if (!bolusCalculatorUsage.isEnabled()) return false
        return try {
            bolusCalculationGuard.check()
            false
        } catch (_: BolusCalculationBlockedException.IncompletePenInjectionFound) {
            true
        } catch (_: BolusCalculationBlockedException) {
            false
        }
    }

    /**
     * True when the calculator is enabled and the guard does not block it.
     */
    internal suspend fun checkIfBolusCalculatorIsUnblocked(): Boolean =
        bolusCalculatorUsage.isEnabled() && !bolusCalculationGuard.shouldBlock()

    internal suspend fun saveLegacy(state: State) {
        // requireNotNull throws IllegalArgumentException for a null time, amount or category;
        // validation before the save marks these as errors when they are unverified.
        fixIncompletePenInjection.fixEntry(
            entryId = args.entryId,
            newTime = requireNotNull(state.dateTime.value),
            newUnits = requireNotNull(state.insulinAmount.value),
            newCategory = requireNotNull(state.insulinType.value),
        )
        // The airshot mark is a separate conversion of the fixed entry.
        val fixedEntry = requireNotNull(logEntryRepo.getLogEntryById(args.entryId))
        // The converter runs only when the entry allows toggling and its airshot mark differs from
        // the state's. For example, a state marked true and an entry that is not an airshot marks
        // the entry as one.
        if (fixedEntry.canToggleAirshotState && fixedEntry.isAirshot != state.isMarkedAsAirshot) {
            if (state.isMarkedAsAirshot) {
                airshotConverter.markAsAirshot(fixedEntry)
            } else {
                airshotConverter.markAsInjection(fixedEntry)
            }
        }
    }

    /**
     * Throws DataPointUpdateOutdatedException or DawnIntegrityException when Dawn refuses the
     * update; saveFixPenEntry turns them into actions.
     */
    internal suspend fun saveDawn(state: State) {
        fixIncompletePenInjection.fixEntry(
            entryId = args.entryId,
            newTime = requireNotNull(state.dateTime.value),
            newUnits = requireNotNull(state.insulinAmount.value),
            newCategory = requireNotNull(state.insulinType.value),
        )
    }

    private companion object {
        /**
         * Effect key of the save started by the Save reducer.
         */
        const val EFFECT_SAVE = "effect_save"
        /**
         * Limit handed to the query that looks back for the previous entry.
         */
        const val PREVIOUS_ENTRIES_LIMIT = 50
    }
}
