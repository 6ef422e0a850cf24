/*
 * Backs the therapy settings page by turning the values held in the glucose, carbs, HbA1c, height,
 * weight, user profile and user therapy stores into one list of SettingsAdapterItem rows kept in
 * State. A row's click handler emits a picker request to the screen as an ExternalEffect, and the
 * screen answers with a matching *Picked, *Selected or *Deleted action. That action's reducer
 * writes the new value to its store on the io dispatcher and then dispatches UpdateSettingItems,
 * which rebuilds the whole list off the main thread and publishes it through SettingItemsUpdated.
 * Rebuilds are also requested when state is first collected, whenever the pro state emits and
 * whenever the glucose display unit changes. The navigation args can open the target range or
 * glucose unit picker when the page starts.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.builder.reducerFor
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.launchEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.cgm.core.GetActiveBgUnitRestrictionUseCase
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore
import com.meldalio.logbook.common.measurement.carbs.CarbsUnit
import com.meldalio.logbook.common.measurement.carbs.copy
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsUnitFormatter
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.measurement.hba1c.HbA1cMeasurementStore
import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cUnitFormatter
import com.meldalio.logbook.common.measurement.height.Height
import com.meldalio.logbook.common.measurement.height.HeightMeasurementStore
import com.meldalio.logbook.common.measurement.height.HeightUnit
import com.meldalio.logbook.common.measurement.height.formatter.HeightFormatter
import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.measurement.weight.WeightMeasurementStore
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.logbook.common.measurement.weight.formatter.WeightFormatter
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.pro.isPro
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.therapydialog.logic.isValidHyper
import com.meldalio.logbook.common.therapydialog.logic.isValidHypo
import com.meldalio.logbook.common.therapydialog.logic.isValidTargetRange
import com.meldalio.logbook.common.time.YearFormatter
import com.meldalio.logbook.common.user.userprofile.Gender
import com.meldalio.logbook.common.user.userprofile.GenderFormatter
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usertherapy.DiabetesTypeFormatter
import com.meldalio.logbook.common.user.usertherapy.InsulinTherapyTypeFormatter
import com.meldalio.logbook.common.user.usertherapy.Medication
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import com.meldalio.logbook.feature.settings.SettingsFragment
import com.meldalio.logbook.feature.settings.SettingsPage
import com.meldalio.logbook.feature.settings.adapter.SettingsAdapterItem
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.therapy.DiabetesType
import com.meldalio.therapy.InsulinTherapyType
import java.time.Year
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import com.meldalio.logbook.common.resources.drawable.R as DrawableR
import com.meldalio.logbook.common.therapydialog.R as TherapyDialogR
import com.meldalio.logbook.feature.settings.R as SettingsR
import com.meldalio.resources.colors.R as ColorsR

/**
 * Holds no mutable state of its own apart from the rebuild counter; every setting value is read
 * from the injected stores each time the row list is rebuilt, so the stores, not State, are the
 * source of truth for what is shown.
 */
class SettingsTherapyPageViewModel internal constructor(
    dispatcherProvider: DispatcherProvider,
    viewModelScope: ViewModelScope,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    internal val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    internal val carbsMeasurementStore: CarbsMeasurementStore,
    private val carbsUnitFormatter: CarbsUnitFormatter,
    private val destinationArgsProvider: DestinationArgsProvider<SettingsFragment.Args>,
    private val diabetesTypeFormatter: DiabetesTypeFormatter,
    internal val hbA1cMeasurementStore: HbA1cMeasurementStore,
    private val hbA1cUnitFormatter: HbA1cUnitFormatter,
    private val heightFormatter: HeightFormatter,
    internal val heightMeasurementStore: HeightMeasurementStore,
    private val insulinTherapyTypeFormatter: InsulinTherapyTypeFormatter,
    private val isBasalRateSettingVisible: IsBasalRateSettingVisibleUseCase,
    private val resourceProvider: ResourceProvider,
    internal val userTherapyStore: UserTherapyStore,
    internal val weightMeasurementStore: WeightMeasurementStore,
    private val weightFormatter: WeightFormatter,
    private val yearFormatter: YearFormatter,
    private val proStore: ProStore,
    internal val userProfileStore: UserProfileStore,
    private val genderFormatter: GenderFormatter,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val getHypoSettingsInfo: GetHypoSettingsInfoUseCase,
    private val getActiveBgUnitRestriction: GetActiveBgUnitRestrictionUseCase,
) : ExternalEffectStoreViewModel<
    SettingsTherapyPageViewModel.Action,
    SettingsTherapyPageViewModel.State,
    SettingsTherapyPageViewModel.ExternalEffect
    > {

    // The reducers in this class change only settingsAdapterItems. hba1cUnitDescription is fixed
    // when the store is built, and no reducer here assigns hba1cUnitTitle.
    data class State(
        val settingsAdapterItems: List<SettingsAdapterItem> = emptyList(),
        val hba1cUnitTitle: String = "",
        val hba1cUnitDescription: String = "",
    )

    // Inputs to the store. Each action that carries a picker result is handled the same way: write
    // one store off the main thread, then request a full rebuild of the row list.
    sealed interface Action {

        /**
         * Lets code outside a reducer, such as row click lambdas and launched effects, emit an
         * external effect through an ordinary dispatch. The Delegate reducer then forwards the
         * effect unchanged.
         */
        data class Delegate(
            val externalEffect: ExternalEffect
        ) : Action

        /**
         * Carries a freshly built row list. Its reducer is the only one that returns a changed
         * state.
         */
        data class SettingItemsUpdated(
            val settingsItems: List<SettingsAdapterItem>
        ) : Action

        /**
         * Sent by the glucose unit row. It is not answered with the picker directly because an
         * active unit restriction must be checked first.
         */
        data object ShowBgUnitPicker : Action

        data class GlucoseConcentrationUnitPicked(
            val unit: GlucoseConcentrationUnit
        ) : Action

        /**
         * The reducer stores hyper as the new upper bound of the therapy range.
         */
        data class HyperPicked(
            val hyper: GlucoseConcentration,
            val valueChangedByUser: Boolean
        ) : Action

        /**
         * The reducer stores hypo as the new lower bound of the therapy range.
         */
        data class HypoPicked(
            val hypo: GlucoseConcentration,
            val valueChangedByUser: Boolean
        ) : Action

        data object ShowTargetRangePicker : Action

        /**
         * The reducer replaces the stored target range with this range as a whole.
         */
        data class TargetRangePicked(
            val range: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
            val valueChangedByUser: Boolean
        ) : Action

        data class CarbsUnitPicked(val unit: CarbsUnit) : Action

        /**
         * Comes from the grams-per-unit slider, whose values lie in CARBS_GRAMS_PER_UNIT_RANGE.
         */
        data class CarbsGramsPerUnitSelected(val gramsPerUnit: Int) : Action

        data class HbA1cUnitPicked(val unit: HbA1cUnit) : Action

        /**
         * A null type clears the stored diabetes type, and the row then shows "-".
         */
        data class DiabetesTypePicked(val type: DiabetesType?) : Action

        data class YearOfDiagnosisPicked(val year: Year) : Action

        /**
         * Clears the stored year to null, and the row then shows "-".
         */
        data object YearOfDiagnosisDeleted : Action

        data class BodyHeightPicked(val height: Height) : Action

        data class BodyHeightUnitPicked(val unit: HeightUnit) : Action

        /**
         * Clears the stored height to null, and the row then shows a dash followed by the unit
         * name.
         */
        data object BodyHeightDeleted : Action

        data class BodyWeightUnitPicked(val unit: WeightUnit) : Action

        data class BodyWeightPicked(val weight: Weight) : Action

        data class GenderPicked(
            val gender: Gender
        ) : Action

        data class InsulinTherapyTypePicked(val type: InsulinTherapyType) : Action

        data object BasalSettingsClicked : Action

        /**
         * Requests a rebuild of every row from the current store values. Several requests can
         * overlap, and only the newest one publishes its result.
         */
        data object UpdateSettingItems : Action
    }

    // Requests that the screen must carry out. Each picker effect carries the value the row
    // currently shows as preSelected, so the picker can open on it.
    sealed interface ExternalEffect {

        data class PickDiabetesType(val preSelected: DiabetesType?) : ExternalEffect

        data class PickHbA1cUnit(val preSelected: HbA1cUnit) : ExternalEffect

        data class PickGlucoseConcentrationUnit(
            val preSelected: GlucoseConcentrationUnit
        ) : ExternalEffect

        /**
         * Besides the current hyper value it carries the target range's upper end, taken from the
         * store when the row is clicked.
         */
        data class PickHyper(
            val highTargetRangeValue: GlucoseConcentration,
            val preSelected: GlucoseConcentration,
            val unit: GlucoseConcentrationUnit
        ) : ExternalEffect

        /**
         * Besides the current hypo value it carries the target range's lower end, taken from the
         * store when the row is clicked.
         */
        data class PickHypo(
            val lowTargetRangeValue: GlucoseConcentration,
            val preSelected: GlucoseConcentration,
            val unit: GlucoseConcentrationUnit
        ) : ExternalEffect

        /**
         * availableTherapyRange is the stored therapy range (hypo to hyper), and preSelected is
         * the stored target range inside it.
         */
        data class PickTargetRange(
            val availableTherapyRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
            val preSelected: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
            val unit: GlucoseConcentrationUnit
        ) : ExternalEffect

        data class PickCarbsUnit(
            val preSelected: CarbsUnit,
            val availableCarbsUnits: List<CarbsUnit>
        ) : ExternalEffect {

            init {
                // The match is by runtime class, not by equality. A preSelected unit of the same
                // subclass as a list entry passes even if their grams per unit differ, for example
                // 12 against 10. With no unit of that class in the list, construction throws
                // IllegalArgumentException. createUserAvailableCarbsUnits inserts the current unit
                // when its class is missing, so the list passed from the carbs row meets this
                // check.
                require(
                    availableCarbsUnits
                        .filterIsInstance(preSelected.javaClass)
                        .isNotEmpty()
                ) { "cannot create external effect to pick carbs when preFilled carbs unit is not contained in availableCarbsUnits" }
            }
        }

        data class PickYearOfDiagnosis(val preSelected: Year?) : ExternalEffect

        data class PickBodyHeight(
            val preSelected: Height?,
            val unit: HeightUnit
        ) : ExternalEffect

        data class PickBodyHeightUnit(val preSelected: HeightUnit) : ExternalEffect

        data class PickBodyWeight(
            val preSelected: Weight,
            val unit: WeightUnit
        ) : ExternalEffect

        data class PickBodyWeightUnit(val preSelected: WeightUnit) : ExternalEffect

        data class PickGender(
            val preSelected: Gender
        ) : ExternalEffect

        data class PickInsulinTherapyType(
            val preSelected: InsulinTherapyType
        ) : ExternalEffect

        /**
         * Sent in place of the unit picker when getActiveBgUnitRestriction reports a unit, and it
         * carries that unit.
         */
        data class ShowBgUnitChangeBlocked(
            val disallowedUnit: GlucoseConcentrationUnit
        ) : ExternalEffect
    }

    // Counts requested rebuilds, so only the result of the latest one is delivered.
    private val settingItemsGeneration = AtomicInteger(0)

    // The DMI feature flag is read once here to choose the HbA1c description text. A later change
    // of the flag does not reach State.hba1cUnitDescription for the lifetime of this store.
    override val store: ExternalEffectStore<Action, State, ExternalEffect> =
        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(
            State(
                hba1cUnitDescription = resourceProvider.getString(
                    if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DMI))
                        R.string.settings_a1c_unit_descriptionDMI
                    else
                        R.string.settings_a1c_unit_description
                )
            )
        ).apply {
            // Launched effects below run in the view model's scope.
            effectScope(viewModelScope)

            dispatchAll(proStore.state.map { Action.UpdateSettingItems }) // update settings items when pro upgrade state changes

            // Returns the state unchanged. The list is built on the io dispatcher because it reads
            // many stores, and it is delivered through SettingItemsUpdated. Only the most recently
            // requested rebuild dispatches its result, so the list shown comes from the latest
            // request.
            reducerFor<Action.UpdateSettingItems> {
                // Incrementing before the launch gives each request its own number. Example:
                // requests 1 and 2 are both in flight, and 2 finishes first and dispatches its
                // list. When 1 finishes, its check 1 == 2 fails and its older list is dropped.
                val generation = settingItemsGeneration.incrementAndGet()
                launchEffect {
                    // The list builder reads many stores, so it runs on the io dispatcher. The
                    // comparison below runs after the switch back.
                    val items = withContext(dispatcherProvider.io) { createSettingItems() }
                    if (generation == settingItemsGeneration.get()) {
                        store.dispatch(Action.SettingItemsUpdated(items))
                    }
                }
                previousState
            }
            reducerFor<Action.ShowBgUnitPicker> {
                launchEffect {
                    // The current unit is read before the switch to io. The restriction lookup
                    // runs on io.
                    val currentUnit = glucoseConcentrationMeasurementStore.therapyDisplayUnit
                    val disallowedUnit = withContext(dispatcherProvider.io) { getActiveBgUnitRestriction() }
                    // A non-null restriction wins over the picker. Example: if the use case
                    // returns a unit, the screen gets ShowBgUnitChangeBlocked with that unit and
                    // no picker is requested.
                    val effect = if (disallowedUnit != null) {
                        ExternalEffect.ShowBgUnitChangeBlocked(disallowedUnit)
                    } else {
                        ExternalEffect.PickGlucoseConcentrationUnit(currentUnit)
                    }
                    // Routed through Delegate so that emitting the effect stays inside the
                    // Delegate reducer.
                    store.dispatch(Action.Delegate(effect))
                }
                previousState
            }
            reducerFor<Action.GlucoseConcentrationUnitPicked> {
                launchEffect {
                    withContext(dispatcherProvider.io) {
                        // Inside withContext the receiver is a CoroutineScope, so the label is
                        // needed to reach the reducer's action.
                        glucoseConcentrationMeasurementStore.therapyDisplayUnit = this@reducerFor.action.unit
                    }
                    // The rebuild is requested only after the write has finished, so the new list
                    // reads the new unit. The change can also reach the therapyDisplayUnitFlow
                    // subscription below, and the generation check keeps only the last of those
                    // rebuilds.
                    store.dispatch(Action.UpdateSettingItems)
                }
                previousState
            }
            reducerFor<Action.HyperPicked> {
                launchEffect {
                    withContext(dispatcherProvider.io) {
                        // This is a read-modify-write. The current range is read, only its upper
                        // bound is replaced, and the start is kept. Example: a range whose end is
                        // 180 becomes the same range ending at the picked hyper value.
                        glucoseConcentrationMeasurementStore.therapyRange = glucoseConcentrationMeasurementStore.therapyRange.copy(endInclusive = this@reducerFor.action.hyper)
                    }
                    store.dispatch(Action.UpdateSettingItems)
                }
                previousState
            }
            reducerFor<Action.HypoPicked> {
                launchEffect {
                    withContext(dispatcherProvider.io) {
                        // Same read-modify-write as for hyper, but only the start is replaced and
                        // the upper bound is kept.
                        glucoseConcentrationMeasurementStore.therapyRange = glucoseConcentrationMeasurementStore.therapyRange.copy(start = this@reducerFor.action.hypo)
                    }
                    store.dispatch(Action.UpdateSettingItems)
                }
                previousState
            }
            reducerFor<Action.ShowTargetRangePicker> {
                launchEffect {
                    // The three store reads happen together on io, so the effect is built from one
                    // moment's values: the bounding therapy range, the current target range and
                    // the display unit.
                    val effect = withContext(dispatcherProvider.io) {
                        ExternalEffect.PickTargetRange(
                            glucoseConcentrationMeasurementStore.therapyRange,
                            glucoseConcentrationMeasurementStore.therapyTargetRange,
                            glucoseConcentrationMeasurementStore.therapyDisplayUnit
                        )
                    }
                    store.dispatch(Action.Delegate(effect))
                }
                previousState
            }
            reducerFor<Action.TargetRangePicked> {
                launchEffect {
                    withContext(dispatcherProvider.io) {
                        // The whole picked range is stored as the new target range. It is not
                        // merged with the stored one.
                        glucoseConcentrationMeasurementStore.therapyTargetRange = this@reducerFor.action.range
                    }
                    store.dispatch(Action.UpdateSettingItems)
                }
                previousState
            }
            reducerFor<Action.CarbsUnitPicked> {
                launchEffect {
                    withContext(dispatcherProvider.io) {
                        carbsMeasurementStore.therapyDisplayUnit = this@reducerFor.action.unit
                    }
                    store.dispatch(Action.UpdateSettingItems)
                }
                previousState
            }
            reducerFor<Action.CarbsGramsPerUnitSelected> {
                launchEffect {
                    withContext(dispatcherProvider.io) {
                        // Derives a unit from the current display unit through the carbs copy
                        // extension, using the slider's grams per unit, and stores the result as
                        // the new display unit.
                        carbsMeasurementStore.therapyDisplayUnit = carbsMeasurementStore.therapyDisplayUnit.copy(this@reducerFor.action.gramsPerUnit)
                    }
                    store.dispatch(Action.UpdateSettingItems)
                }
                previousState
            }
            reducerFor<Action.HbA1cUnitPicked> {
                launchEffect {
                    withContext(dispatcherProvider.io) {
                        hbA1cMeasurementStore.therapyDisplayUnit = this@reducerFor.action.unit
                    }
                    store.dispatch(Action.UpdateSettingItems)
                }
                previousState
            }
            reducerFor<Action.DiabetesTypePicked> {
                launchEffect {
                    withContext(dispatcherProvider.io) {
                        // The nullable type is stored as is, so a null pick clears the diabetes
                        // type.
                        userTherapyStore.diabetesType = this@reducerFor.action.type
                    }
                    store.dispatch(Action.UpdateSettingItems)
                }
                previousState
            }
            reducerFor<Action.YearOfDiagnosisPicked> {
                launchEffect {
                    withContext(dispatcherProvider.io) {
                        userTherapyStore.yearOfDiagnosis = this@reducerFor.action.year
                    }
                    store.dispatch(Action.UpdateSettingItems)
                }
                previousState
            }
            reducerFor<Action.YearOfDiagnosisDeleted> {
                launchEffect {
                    withContext(dispatcherProvider.io) {
                        // Writing null removes the year of diagnosis. The rebuilt row then formats
                        // it as "-".
                        userTherapyStore.yearOfDiagnosis = null
                    }
                    store.dispatch(Action.UpdateSettingItems)
                }
                previousState
            }
            reducerFor<Action.BodyHeightPicked> {
                launchEffect {
                    withContext(dispatcherProvider.io) {
                        // Stores the picked height as the height store's target value.
                        heightMeasurementStore.therapyTargetValue = this@reducerFor.action.height
                    }
                    store.dispatch(Action.UpdateSettingItems)
                }
                previousState
            }
            reducerFor<Action.BodyHeightUnitPicked> {
                launchEffect {
                    withContext(dispatcherProvider.io) {
                        heightMeasurementStore.therapyDisplayUnit = this@reducerFor.action.unit
                    }
                    store.dispatch(Action.UpdateSettingItems)
                }
                previousState
            }
            reducerFor<Action.BodyHeightDeleted> {
                launchEffect {
                    withContext(dispatcherProvider.io) {
                        // Writing null removes the height. The rebuilt row then shows a dash
                        // followed by the unit name.
                        heightMeasurementStore.therapyTargetValue = null
                    }
                    store.dispatch(Action.UpdateSettingItems)
                }
                previousState
            }
            reducerFor<Action.BodyWeightUnitPicked> {
                launchEffect {
                    withContext(dispatcherProvider.io) {
                        weightMeasurementStore.therapyDisplayUnit = this@reducerFor.action.unit
                    }
                    store.dispatch(Action.UpdateSettingItems)
                }
                previousState
            }
            reducerFor<Action.BodyWeightPicked> {
                launchEffect {
                    withContext(dispatcherProvider.io) {
                        // Stores the picked weight as the weight store's target value.
                        weightMeasurementStore.therapyTargetValue = this@reducerFor.action.weight
                    }
                    store.dispatch(Action.UpdateSettingItems)
                }
                previousState
            }
            reducerFor<Action.GenderPicked> {
                launchEffect {
                    withContext(dispatcherProvider.io) {
                        // Stores the picked gender in the user profile store and not in a
                        // measurement store.
                        userProfileStore.gender = this@reducerFor.action.gender
                    }
                    store.dispatch(Action.UpdateSettingItems)
                }
                previousState
            }
            reducerFor<Action.InsulinTherapyTypePicked> {
                launchEffect {
                    withContext(dispatcherProvider.io) {
                        userTherapyStore.insulinTherapyType = this@reducerFor.action.type
                    }
                    store.dispatch(Action.UpdateSettingItems)
                }
                previousState
            }
            reducerFor<Action.Delegate> {
                // Hands the wrapped effect to the screen. The state is returned unchanged.
                externalEffect(action.externalEffect)
                previousState
            }
            reducerFor<Action.BasalSettingsClicked> {
                // The args are read when the click is handled. The basal settings callback comes
                // from the navigation args and is not a store effect.
                immediateEffect {
                    getArgs().onShowBasalSettings()
                }
                previousState
            }
            reducerFor<Action.SettingItemsUpdated> {
                // Replaces the whole list at once. Rows are never patched individually.
                previousState.copy(settingsAdapterItems = action.settingsItems)
            }

            // The initial state has an empty row list, so the first rebuild is requested once the
            // state is collected.
            dispatchOnStateCollect(Action.UpdateSettingItems)

            // distinctUntilChanged lets only real unit changes through, so an emission that
            // repeats the same unit causes no rebuild.
            dispatchAll(
                glucoseConcentrationMeasurementStore.therapyDisplayUnitFlow
                    .distinctUntilChanged()
                    .map { Action.UpdateSettingItems }
            )

            // The safe cast turns any page other than Therapy into null, and null == true is
            // false, so the flag is honoured only for the Therapy page.
            if ((getArgs().page as? SettingsPage.Therapy)?.showTargetRangePicker == true) {
                dispatchInitial(Action.ShowTargetRangePicker)
            }

            // Checked separately from the target range flag, so when both flags are true both
            // initial actions are dispatched.
            if ((getArgs().page as? SettingsPage.Therapy)?.showBgUnitPicker == true) {
                dispatchInitial(Action.ShowBgUnitPicker)
            }
        }.build()

    // Reads the args again on every call. Callers therefore see the provider's current value, not
    // one cached at construction.
    private fun getArgs() = destinationArgsProvider.get()

    // Returns null when the stored upper bound is valid for the current display unit, otherwise
    // the id of the string asking the user to update it. A non-null id is shown as the row's
    // warning text.
    private fun getHyperWarningTextId(): Int? {
        val rangeValid = isValidHyper(
            glucoseConcentrationMeasurementStore.therapyRange.endInclusive,
            glucoseConcentrationMeasurementStore.therapyDisplayUnit
        )
        return if (rangeValid) null else R.string.plzUpdateHyper
    }

    // Same pattern as the hyper check, applied to the lower bound of the therapy range.
    private fun getHypoWarningTextId(): Int? {
        val rangeValid = isValidHypo(
            glucoseConcentrationMeasurementStore.therapyRange.start,
            glucoseConcentrationMeasurementStore.therapyDisplayUnit
        )
        return if (rangeValid) null else R.string.plzUpdateHypo
    }

    // Same pattern, applied to the whole target range in the current display unit.
    private fun getTargetRangeWarningTextId(): Int? {
        val rangeValid = isValidTargetRange(
            glucoseConcentrationMeasurementStore.therapyTargetRange,
            glucoseConcentrationMeasurementStore.therapyDisplayUnit
        )
        return if (rangeValid) null else R.string.plzUpdateTargetRange
    }

    // Builds the unit list offered by the carbs unit picker: a mutable copy of the store's
    // available units, plus the current unit if no available unit shares its class.
    private fun createUserAvailableCarbsUnits(): List<CarbsUnit> {
        val availableFormatsWithPre: MutableList<CarbsUnit> = carbsMeasurementStore.availableTherapyDisplayUnits.toMutableList()

        val preSelectedUnit = carbsMeasurementStore.therapyDisplayUnit
        // Matching is by class, the same test that PickCarbsUnit's init block applies, so the list
        // returned here meets that check.
        val availableForCurrent = availableFormatsWithPre.filterIsInstance(preSelectedUnit.javaClass)

        // Inserting at index 1 puts the current unit second. Example: with available units of
        // classes P and Q and a current unit of class R, the result is P, R, Q. The insert needs
        // at least one available unit; with none, add throws IndexOutOfBoundsException.
        if (availableForCurrent.isEmpty()) {
            // keep the current unit selectable even if it is not among the available ones
            availableFormatsWithPre.add(1, preSelectedUnit)
        }
        return availableFormatsWithPre
    }

    // Called on the io dispatcher by the UpdateSettingItems reducer. The row order is fixed by the
    // add calls. The slider row appears only when the display unit is not grams, and the basal row
    // only when the use case allows it. Example: with a grams unit and basal hidden, the list has
    // two rows fewer than the full set.
    internal fun createSettingItems(): List<SettingsAdapterItem> = buildList {
        add(createDiabetesTypeSetting())
        add(createYearOfDiagnosisSetting())
        add(createGenderSetting())
        add(createInsulinTherapyTypeSetting())
        add(createGlucoseConcentrationUnitSetting())
        add(createCarbsUnitSetting())
        if (carbsMeasurementStore.therapyDisplayUnit !is CarbsUnit.Grams) {
            add(createCarbsGramsPerUnitSliderSetting())
        }
        add(createMedicationSetting())
        if (isBasalRateSettingVisible()) {
            add(createBasalSettingsSetting())
        }
        add(createAgpHyperSetting())
        add(createTargetRangeSetting())
        add(createAgpHypoSetting())
        add(createAgpHypoSettingInfo())
        add(createBodyWeightUnitSetting())
        add(createBodyWeightSetting())
        add(createBodyHeightUnitSetting())
        add(createBodyHeightSetting())
        add(createHbA1cUnitSetting())
    }

    // Formats a null diabetes type as "-". A click requests the diabetes type picker preselected
    // with the shown type, which may be null.
    internal fun createDiabetesTypeSetting(): SettingsAdapterItem.Setting<DiabetesType?> = SettingsAdapterItem.Setting(
        value = userTherapyStore.diabetesType,
        valueFormatter = { type: DiabetesType? ->
            if (type != null) {
                diabetesTypeFormatter.format(type)
            } else {
                "-"
            }
        },
        label = R.string.settingsProfileDiabetesType,
        onClick = { type: DiabetesType? ->
            store.dispatch(Action.Delegate(ExternalEffect.PickDiabetesType(type)))
        },
    )

    // Formats a missing year as "-". A click requests the year picker with the shown year, which
    // may be null.
    internal fun createYearOfDiagnosisSetting(): SettingsAdapterItem.Setting<Year?> = SettingsAdapterItem.Setting(
        value = userTherapyStore.yearOfDiagnosis,
        valueFormatter = { year: Year? ->
            if (year != null) {
                yearFormatter.format(year)
            } else {
                "-"
            }
        },
        label = R.string.settingsProfileDiagnosisYear,
        startIcon = SettingsAdapterItem.Icon(
            icon = SettingsR.drawable.msfs_ic_calendar,
            tint = ColorsR.color.mytwilight
        ),
        onClick = { year: Year? ->
            store.dispatch(Action.Delegate(ExternalEffect.PickYearOfDiagnosis(year)))
        },
    )

    // The value is never null here, so the formatter is passed as a plain function reference.
    internal fun createInsulinTherapyTypeSetting(): SettingsAdapterItem.Setting<InsulinTherapyType> = SettingsAdapterItem.Setting(
        value = userTherapyStore.insulinTherapyType,
        valueFormatter = insulinTherapyTypeFormatter::format,
        label = R.string.settingsBasicsRowTitleTherapyMode,
        startIcon = SettingsAdapterItem.Icon(
            icon = SettingsR.drawable.msfs_ic_bolus,
            tint = ColorsR.color.mybolusdark
        ),
        onClick = { type: InsulinTherapyType ->
            store.dispatch(Action.Delegate(ExternalEffect.PickInsulinTherapyType(type)))
        },
    )

    // The click ignores the passed unit and dispatches ShowBgUnitPicker, so the restriction check
    // always runs before any unit picker is requested.
    internal fun createGlucoseConcentrationUnitSetting(): SettingsAdapterItem.Setting<GlucoseConcentrationUnit> = SettingsAdapterItem.Setting(
        value = glucoseConcentrationMeasurementStore.therapyDisplayUnit,
        valueFormatter = glucoseConcentrationFormatter::formatUnit,
        label = R.string.Settings_glucoseUnit_title,
        startIcon = SettingsAdapterItem.Icon(
            icon = SettingsR.drawable.msfs_ic_bgunit,
            tint = ColorsR.color.mybranddark
        ),
        onClick = { _: GlucoseConcentrationUnit ->
            store.dispatch(Action.ShowBgUnitPicker)
        },
    )

    // The unit list is computed once per rebuild and captured by the click lambda. A click
    // therefore offers the units that existed when the list was built, until the next rebuild.
    internal fun createCarbsUnitSetting(): SettingsAdapterItem.Setting<CarbsUnit> {
        val currentlySelectedUnit = carbsMeasurementStore.therapyDisplayUnit
        val allowedCarbsUnits = createUserAvailableCarbsUnits()
        return SettingsAdapterItem.Setting(
            value = currentlySelectedUnit,
            valueFormatter = carbsUnitFormatter::formatFullUnitSingular,
            label = R.string.settingsUnitCustomSingular,
            startIcon = SettingsAdapterItem.Icon(
                icon = SettingsR.drawable.msfs_ic_carbs,
                tint = ColorsR.color.mycarbsdark
            ),
            // with a single available unit there is nothing to pick, so no click handler is set
            onClick = if (allowedCarbsUnits.size == 1) {
                // One allowed unit gives no handler. Two or more give a picker request. An empty
                // list makes the row builder throw, and with it the whole rebuild.
                null
            } else if (allowedCarbsUnits.isNotEmpty()) {
                { unit: CarbsUnit ->
                    store.dispatch(Action.Delegate(ExternalEffect.PickCarbsUnit(unit, allowedCarbsUnits)))
                }
            } else {
                throw IllegalStateException("there are no carbs units available")
            },
        )
    }

    // The slider starts at the display unit's grams per unit and is bounded by
    // CARBS_GRAMS_PER_UNIT_RANGE. The label lambda reads the display unit from the store each time
    // it formats, not when the row is built. Example: a slider value of 10 yields the slider title
    // string filled with the unit name and 10.
    internal fun createCarbsGramsPerUnitSliderSetting(): SettingsAdapterItem.SettingSlider =
        SettingsAdapterItem.SettingSlider(
            value = carbsMeasurementStore.therapyDisplayUnit.gramsPerUnit,
            range = CARBS_GRAMS_PER_UNIT_RANGE,
            labelFormatter = { gramsPerUnit: Int ->
                val unitName = carbsUnitFormatter.formatFullUnitSingular(carbsMeasurementStore.therapyDisplayUnit)
                // isolate the unit name for right-to-left layouts
                val unit = if (resourceProvider.isRightToLeftLayout()) "\u2068$unitName\u2069" else unitName
                resourceProvider.getString(
                    R.string.settings_carbs_unit_slider_title,
                    unit,
                    gramsPerUnit
                )
            },
            onSelect = { gramsPerUnit: Int ->
                store.dispatch(Action.CarbsGramsPerUnitSelected(gramsPerUnit))
            }
        )

    // The DMI flag is read on every rebuild to choose the label. The initial description in State,
    // by contrast, is chosen only once.
    internal fun createHbA1cUnitSetting(): SettingsAdapterItem.Setting<HbA1cUnit> = SettingsAdapterItem.Setting(
        value = hbA1cMeasurementStore.therapyDisplayUnit,
        valueFormatter = hbA1cUnitFormatter::formatFullUnit,
        label = if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DMI))
                R.string.settings_a1c_DMI_unit
            else
                R.string.settingsBasicsRowTitleHbA1cUnit,
        startIcon = SettingsAdapterItem.Icon(
            icon = SettingsR.drawable.msfs_ic_a1c,
            tint = ColorsR.color.mybranddark
        ),
        onClick = { unit: HbA1cUnit ->
            store.dispatch(Action.Delegate(ExternalEffect.PickHbA1cUnit(unit)))
        },
    )

    // A click requests the gender picker preselected with the shown gender.
    internal fun createGenderSetting(): SettingsAdapterItem.Setting<Gender> = SettingsAdapterItem.Setting(
        value = userProfileStore.gender,
        valueFormatter = genderFormatter::format,
        label = R.string.settingsProfileSex,
        onClick = { gender: Gender ->
            store.dispatch(Action.Delegate(ExternalEffect.PickGender(gender)))
        },
    )

    // A click requests the weight unit picker. The new unit arrives as BodyWeightUnitPicked.
    internal fun createBodyWeightUnitSetting(): SettingsAdapterItem.Setting<WeightUnit> = SettingsAdapterItem.Setting(
        value = weightMeasurementStore.therapyDisplayUnit,
        valueFormatter = weightFormatter::formatUnit,
        label = R.string.settingsBasicsRowTitleBodyWeightUnit,
        startIcon = SettingsAdapterItem.Icon(
            icon = SettingsR.drawable.msfs_ic_weight,
            tint = ColorsR.color.myweightdark
        ),
        onClick = { unit: WeightUnit ->
            store.dispatch(Action.Delegate(ExternalEffect.PickBodyWeightUnit(unit)))
        }
    )

    // Both the formatter and the click read the weight display unit at the time they run. A later
    // unit change therefore shows the same stored weight in the new unit after a rebuild.
    internal fun createBodyWeightSetting(): SettingsAdapterItem.Setting<Weight> = SettingsAdapterItem.Setting(
        value = weightMeasurementStore.therapyTargetValue,
        valueFormatter = { weight: Weight ->
            weightFormatter.formatValueWithUnit(weight, weightMeasurementStore.therapyDisplayUnit)
        },
        label = R.string.settingsBasicsRowTitleBodyWeightTarget,
        startIcon = SettingsAdapterItem.Icon(
            icon = SettingsR.drawable.msfs_ic_weight,
            tint = ColorsR.color.myweightdark
        ),
        onClick = { weight: Weight ->
            store.dispatch(
                Action.Delegate(
                    ExternalEffect.PickBodyWeight(weight, weightMeasurementStore.therapyDisplayUnit)
                )
            )
        },
    )

    // A click requests the height unit picker. The new unit arrives as BodyHeightUnitPicked.
    internal fun createBodyHeightUnitSetting(): SettingsAdapterItem.Setting<HeightUnit> = SettingsAdapterItem.Setting(
        value = heightMeasurementStore.therapyDisplayUnit,
        valueFormatter = heightFormatter::formatUnitName,
        label = R.string.BodyHeight_Unit,
        onClick = { unit: HeightUnit ->
            store.dispatch(Action.Delegate(ExternalEffect.PickBodyHeightUnit(unit)))
        },
    )

    // A null height is shown as a dash followed by the unit name rather than a bare "-", so the
    // row still tells the user which unit a new entry would use.
    internal fun createBodyHeightSetting(): SettingsAdapterItem.Setting<Height?> = SettingsAdapterItem.Setting(
        value = heightMeasurementStore.therapyTargetValue,
        valueFormatter = { height: Height? ->
            when (height) {
                // Example: with no height stored, the value reads as "- " followed by the
                // formatted unit name.
                null -> "- ${heightFormatter.formatUnitName(heightMeasurementStore.therapyDisplayUnit)}"
                else -> heightFormatter.formatValueWithUnit(height, heightMeasurementStore.therapyDisplayUnit)
            }
        },
        label = R.string.BodyHeight,
        onClick = { height: Height? ->
            store.dispatch(
                Action.Delegate(
                    ExternalEffect.PickBodyHeight(height, heightMeasurementStore.therapyDisplayUnit)
                )
            )
        },
    )

    // Shows the same value, warning and click behaviour as the Agp hyper row. It differs only in
    // label, icon and tint, and createSettingItems adds the Agp variant.
    internal fun createHyperSetting(): SettingsAdapterItem.Setting<GlucoseConcentration> =
        with(glucoseConcentrationMeasurementStore) {
            SettingsAdapterItem.Setting(
                value = therapyRange.endInclusive,
                valueFormatter = { value: GlucoseConcentration ->
                    glucoseConcentrationFormatter.formatValueWithUnit(value, therapyDisplayUnit)
                },
                label = R.string.settingsBGRangeHyper,
                warningText = getHyperWarningTextId(),
                startIcon = SettingsAdapterItem.Icon(
                    icon = TherapyDialogR.drawable.msctd_ic_bghyper,
                    tint = ColorsR.color.myhypodark,
                ),
                onClick = { hyper: GlucoseConcentration ->
                    store.dispatch(
                        Action.Delegate(
                            ExternalEffect.PickHyper(therapyTargetRange.endInclusive, hyper, therapyDisplayUnit)
                        )
                    )
                },
            )
        }

    // The very-high row shows the therapy range's upper bound. A click sends the target range's
    // upper end as highTargetRangeValue and the shown value as preSelected, both in the current
    // display unit.
    internal fun createAgpHyperSetting(): SettingsAdapterItem.Setting<GlucoseConcentration> =
        with(glucoseConcentrationMeasurementStore) {
            SettingsAdapterItem.Setting(
                value = therapyRange.endInclusive,
                valueFormatter = { value: GlucoseConcentration ->
                    glucoseConcentrationFormatter.formatValueWithUnit(value, therapyDisplayUnit)
                },
                label = R.string.tirVeryHigh,
                warningText = getHyperWarningTextId(),
                startIcon = SettingsAdapterItem.Icon(
                    icon = TherapyDialogR.drawable.msctd_settings_therapy_ic_hyper,
                    tint = ColorsR.color.agp_very_high_500,
                ),
                onClick = { hyper: GlucoseConcentration ->
                    store.dispatch(
                        Action.Delegate(
                            ExternalEffect.PickHyper(therapyTargetRange.endInclusive, hyper, therapyDisplayUnit)
                        )
                    )
                },
            )
        }

    // Shows the same value and click as a hypo setting with a warning check. It differs from the
    // Agp hypo row in label, icon, tint and in having these parts.
    internal fun createHypoSetting(): SettingsAdapterItem.Setting<GlucoseConcentration> =
        with(glucoseConcentrationMeasurementStore) {
            SettingsAdapterItem.Setting(
                value = therapyRange.start,
                valueFormatter = { value: GlucoseConcentration ->
                    glucoseConcentrationFormatter.formatValueWithUnit(value, therapyDisplayUnit)
                },
                label = R.string.settingsBGRangeHypo,
                warningText = getHypoWarningTextId(),
                startIcon = SettingsAdapterItem.Icon(
                    icon = TherapyDialogR.drawable.msctd_ic_bghypo,
                    tint = ColorsR.color.myhypodark,
                ),
                onClick = { hypo: GlucoseConcentration ->
                    store.dispatch(
                        Action.Delegate(
                            ExternalEffect.PickHypo(therapyTargetRange.start, hypo, therapyDisplayUnit)
                        )
                    )
                },
            )
        }

    // The very-low row passes no onClick or warningText, leaving them at the Setting defaults. Its
    // value is shown in a grey tint, and the adjacent info row explains it.
    internal fun createAgpHypoSetting(): SettingsAdapterItem.Setting<GlucoseConcentration> =
        with(glucoseConcentrationMeasurementStore) {
            SettingsAdapterItem.Setting(
                value = therapyRange.start,
                valueFormatter = { value: GlucoseConcentration ->
                    glucoseConcentrationFormatter.formatValueWithUnit(value, therapyDisplayUnit)
                },
                valueColorRes = ColorsR.color.mygraytint,
                label = R.string.tirVeryLow,
                startIcon = SettingsAdapterItem.Icon(
                    icon = TherapyDialogR.drawable.msctd_settings_therapy_ic_hypo,
                    tint = ColorsR.color.agp_very_low_500,
                ),
            )
        }

    // The description comes from GetHypoSettingsInfoUseCase on each rebuild. A click goes straight
    // to the args' learn-more callback rather than through the store.
    internal fun createAgpHypoSettingInfo(): SettingsAdapterItem.SettingInfo =
        SettingsAdapterItem.SettingInfo(
            text = resourceProvider.getMarkdown(R.string.settingsBgVeryLowInfo),
            description = getHypoSettingsInfo(),
            onClick = { getArgs().onShowAgpLearnMore() },
        )

    // The row shows the target range in the display unit with a validity warning. A click requests
    // the picker with the stored therapy range as the outer bounds and the shown target range
    // preselected.
    internal fun createTargetRangeSetting(): SettingsAdapterItem.Setting<MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>> =
        with(glucoseConcentrationMeasurementStore) {
            SettingsAdapterItem.Setting(
                value = therapyTargetRange,
                valueFormatter = { range: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration> ->
                    glucoseConcentrationFormatter.formatRangeWithUnit(range, therapyDisplayUnit)
                },
                label = R.string.settingsBGRangeTarget,
                warningText = getTargetRangeWarningTextId(),
                startIcon = SettingsAdapterItem.Icon(
                    icon = TherapyDialogR.drawable.msctd_ic_bgtarget,
                    tint = ColorsR.color.mybranddark,
                ),
                onClick = { range: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration> ->
                    store.dispatch(
                        Action.Delegate(
                            ExternalEffect.PickTargetRange(therapyRange, range, therapyDisplayUnit)
                        )
                    )
                },
            )
        }

    // The shown value is the basal rate label text itself. The pro badge appears only while the
    // user is not pro. Because every pro state emission triggers a rebuild, the badge follows
    // upgrades.
    internal fun createBasalSettingsSetting(): SettingsAdapterItem.Setting<String> = SettingsAdapterItem.Setting(
        value = resourceProvider.getString(R.string.settingsPumpBasalRate),
        startIcon = SettingsAdapterItem.Icon(
            icon = SettingsR.drawable.msfs_ic_basalsettings,
            tint = ColorsR.color.mybasaldark
        ),
        endIcon = if (!proStore.isPro) {
            SettingsAdapterItem.Icon(
                icon = DrawableR.drawable.ic_pro,
                tint = ColorsR.color.mycarrotshade
            )
        } else null,
        onClick = { _: String ->
            store.dispatch(Action.BasalSettingsClicked)
        }
    )

    // Medications are joined by name with ", " between them. Example: two medications named A and
    // B show as "A, B", and an empty list shows "-". A click opens the medication screen through
    // the args, not through an external effect.
    internal fun createMedicationSetting(): SettingsAdapterItem.Setting<List<Medication>> = SettingsAdapterItem.Setting(
        value = userTherapyStore.medication,
        valueFormatter = { value: List<Medication> ->
            if (value.isEmpty()) {
                "-"
            } else {
                value.joinToString(", ", transform = Medication::name)
            }
        },
        label = R.string.settingsBasicsRowTitleMedication,
        startIcon = SettingsAdapterItem.Icon(
            icon = SettingsR.drawable.msfs_ic_medication,
            tint = ColorsR.color.mytwilight
        ),
        onClick = { _: List<Medication> ->
            getArgs().onShowMedication()
        }
    )

    companion object {
        private const val SET_BODY_HEIGHT_EFFECT = "set_bodyheight"
        private const val SET_YEAR_OF_DIAGNOSIS_EFFECT = "set_yearofdiagnosis"

        // Inclusive bounds of the grams-per-unit slider, so 2 and 20 are both selectable.
        internal val CARBS_GRAMS_PER_UNIT_RANGE = 2..20
    }
}
