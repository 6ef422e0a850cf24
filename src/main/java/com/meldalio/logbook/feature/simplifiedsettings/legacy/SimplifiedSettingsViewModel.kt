/*
 * Keeps the user's answers from the simplified settings flow in mutable fields and writes them to
 * the therapy stores and user preferences when the flow ends. The screen arguments choose the
 * mode. AGP onboarding writes only a carb recommendation fallback and the glucose ranges. The
 * regular flow writes every answered setting, merges the meter list and updates the hidden tiles.
 * onOpening runs at the start so that AGP onboarding begins from the stored display unit.
 * onComplete or onDismiss ends the flow, and both invoke the arguments' onFinished callback.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.logbook.common.agpcolors.AgpResourceGlucoseProvider
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore
import com.meldalio.logbook.common.cgm.api.CgmControlUsage
import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceDeviceModel
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore
import com.meldalio.logbook.common.measurement.carbs.CarbsUnit
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.therapydialog.logic.normalize
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.SelectBgTargetRangeCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.SimplifiedSettingsCardAction
import com.meldalio.logbook.feature.simplifiedsettings.store.SimplifiedSettingsDismissedStore
import com.meldalio.logbook.feature.simplifiedsettings.usecase.SetupHiddenTilesUseCase
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.therapy.DiabetesType
import com.meldalio.therapy.InsulinTherapyType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Suppress("LongParameterList")
internal class SimplifiedSettingsViewModel(
	private val destinationArgsProvider: DestinationArgsProvider<SimplifiedSettingsFragment.Args>,
	private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
	private val carbsMeasurementStore: CarbsMeasurementStore,
	private val enabledFeatureProvider: EnabledFeatureProvider,
	private val cgmControlUsage: CgmControlUsage,
	private val setupHiddenTiles: SetupHiddenTilesUseCase,
	private val userPreferences: UserPreferences,
	private val userTherapyStore: UserTherapyStore,
	private val simplifiedSettingsDismissedStore: SimplifiedSettingsDismissedStore,
	private val agpGlucoseMeasurementProvider: AgpResourceGlucoseProvider,
	private val agpOnboardingStore: AgpOnboardingStore,
	resourceProvider: ResourceProvider,
) {
	/**
	 * Each answer stays null until the user picks it, and null fields are skipped on save. The
	 * exceptions are insulinTherapyType and usePills, which get fallbacks, and cgm, which is
	 * written as it is.
	 */
	var diabetesType: DiabetesType? = null
	var insulinTherapyType: InsulinTherapyType? = null
	var glucoseConcentrationUnit: GlucoseConcentrationUnit? = null
	var carbsUnit: CarbsUnit? = null
	var carbsGramPerUnit: Int? = null
	var hypoGlucoseConcentration: GlucoseConcentration? = null
	var hyperGlucoseConcentration: GlucoseConcentration? = null
	var targetLowGlucoseConcentration: GlucoseConcentration? = null
	var targetHighGlucoseConcentration: GlucoseConcentration? = null
	var cgm: String? = null
	/**
	 * Meter identifiers chosen in this session; on save they are merged into the stored list, not
	 * swapped for it.
	 */
	var meters: HashSet<String> = HashSet()
	var usePills: Boolean? = null

	val showUnitsCardDescription = true
	val selectUnitsCardGlucoseTitle: CharSequence = resourceProvider.getString(R.string.glucoseLabel)

	/**
	 * Read from the feature provider on every access, so the current flag value is always used.
	 */
	private val areSimplifiedSettingsMandatory: Boolean
		get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.SIMPLIFIED_SETTINGS_MANDATORY)

	/**
	 * Fetched from the provider on each access; the flow type and the onFinished callback come
	 * from here.
	 */
	private val args: SimplifiedSettingsFragment.Args
		get() = destinationArgsProvider.get()

	/**
	 * Starts true only when CGM control usage is enabled for RocheConfidenceDeviceModel and the
	 * flow is not AGP onboarding. isAgpOnboarding has no backing field, so reading it during
	 * construction simply reads args.
	 */
	private val _shouldShowStartPage = MutableStateFlow(isConfidenceCgmEnabled() && !isAgpOnboarding)

	private fun isConfidenceCgmEnabled(): Boolean {
		return cgmControlUsage.isEnabledFor(RocheConfidenceDeviceModel)
	}

	/**
	 * False while the mandatory feature flag is on or during AGP onboarding, so neither of those
	 * can be skipped.
	 */
	val areSimplifiedSettingsDismissable: Boolean
		get() = !areSimplifiedSettingsMandatory && !isAgpOnboarding

	val shouldShowStartPage: StateFlow<Boolean>
		get() = _shouldShowStartPage.asStateFlow()

	private fun onLearnMoreAction() {
		// args is a custom getter, so args.type cannot be smart cast and each branch casts it
		// explicitly. The regular variant gets the unit being edited, or the stored therapy
		// display unit if the user has not picked one.
		when (args.type) {
			is SimplifiedSettingsFragment.Type.AgpOnboarding ->
				(args.type as SimplifiedSettingsFragment.Type.AgpOnboarding).onLearnMoreAction.invoke()
			is SimplifiedSettingsFragment.Type.SimplifiedSettings -> {
				(args.type as SimplifiedSettingsFragment.Type.SimplifiedSettings).onLearnMoreAction.invoke(
					glucoseConcentrationUnit ?: glucoseConcentrationMeasurementStore.therapyDisplayUnit
				)
			}
		}
	}

	private fun saveAgpOnboardingToSettings() {
		// Falls back to the hypo threshold when no carb recommendation is stored yet
		val userPreferenceValueCarbRecommendation = UserPreferenceKey.BOLUS_CALCULATOR_CARB_RECOMMENDATION
		// A missing preference reads as null and triggers the fallback below.
		val carbRecommendation = userPreferences.getValue(userPreferenceValueCarbRecommendation) as Number?
		if (carbRecommendation?.toDouble() == null) {
			// The hypo value comes from stored preferences, not from hypoGlucoseConcentration; if
			// it is also missing, null is written.
			val hypo = userPreferences.getValue(UserPreferenceKey.THERAPY_BG_HYPO) as Number?
			userPreferences.setValue(
				userPreferenceValueCarbRecommendation,
				hypo?.toDouble(),
			)
			// Persisted only on this fallback path.
			userPreferences.save()
		}

		// A half-filled pair leaves the stored range as it was.
		hypoGlucoseConcentration?.let { hypo ->
			// use let here because we want both values to be non-null
			hyperGlucoseConcentration?.let { hyper ->
				glucoseConcentrationMeasurementStore.therapyRange = MeasurementRange(hypo, hyper)
			}
		}
		targetLowGlucoseConcentration?.let { targetLow ->
			// use let here because we want both values to be non-null
			targetHighGlucoseConcentration?.let { targetHigh ->
				glucoseConcentrationMeasurementStore.therapyTargetRange = MeasurementRange(targetLow, targetHigh)
			}
		}
	}

	@Suppress("UNCHECKED_CAST")
	private fun saveMeters(userPreferences: UserPreferences) {
		val preferenceKey = UserPreferenceKey.THERAPY_BGMETERS
		// The unchecked cast assumes the preference holds a list of strings.
		val savedMeters = userPreferences.getValue(preferenceKey) as List<String>?
		val meters = if (savedMeters != null) {
			savedMeters.toHashSet()
		} else {
			HashSet()
		}
		meters.addAll(this.meters)
		userPreferences.setValue(preferenceKey, ArrayList(meters))
	}

	private fun saveToSettings() {
		diabetesType?.let { userTherapyStore.diabetesType = it }
		// Always written: an unanswered therapy type replaces the stored one with UNKNOWN.
		userTherapyStore.insulinTherapyType = insulinTherapyType ?: InsulinTherapyType.UNKNOWN
		glucoseConcentrationUnit?.let { glucoseConcentrationMeasurementStore.therapyDisplayUnit = it }
		carbsUnit?.let { carbsMeasurementStore.therapyDisplayUnit = it }
		carbsGramPerUnit?.let { userPreferences.setValue(UserPreferenceKey.THERAPY_CARBS_EXCHANGES, it) }

		hypoGlucoseConcentration?.let { hypo ->
			// use let here because we want both values to be non-null
			hyperGlucoseConcentration?.let { hyper ->
				glucoseConcentrationMeasurementStore.therapyRange = MeasurementRange(hypo, hyper)
			}
		}
		targetLowGlucoseConcentration?.let { targetLow ->
			// use let here because we want both values to be non-null
			targetHighGlucoseConcentration?.let { targetHigh ->
				glucoseConcentrationMeasurementStore.therapyTargetRange = MeasurementRange(targetLow, targetHigh)
			}
		}
		// Written even when null, so a flow with no CGM choice stores null for this key.
		userPreferences.setValue(UserPreferenceKey.CGM_THERAPY_TYPE, cgm)
		saveMeters(userPreferences)

		// The blocking save finishes before setupHiddenTiles runs.
		userPreferences.saveBlocking()
		// An unanswered pills question counts as false.
		setupHiddenTiles(usePills ?: false)
	}

	val isAgpOnboarding: Boolean
		get() = args.type is SimplifiedSettingsFragment.Type.AgpOnboarding

	/**
	 * Each threshold that is set is converted to the new unit. Unset ones stay null, so
	 * initDefaultBloodGlucoseLevels can still fill them later.
	 */
	internal fun onBloodGlucoseUnitChanged(newUnit: GlucoseConcentrationUnit) {
		glucoseConcentrationUnit = newUnit

		hyperGlucoseConcentration = hyperGlucoseConcentration?.let { normalize(it, newUnit) }
		targetHighGlucoseConcentration = targetHighGlucoseConcentration?.let { normalize(it, newUnit) }
		targetLowGlucoseConcentration = targetLowGlucoseConcentration?.let { normalize(it, newUnit) }
		hypoGlucoseConcentration = hypoGlucoseConcentration?.let { normalize(it, newUnit) }
	}

	fun initDefaultBloodGlucoseLevels() {
		// Only values that are not set yet get the provider's defaults.
		hyperGlucoseConcentration = hyperGlucoseConcentration ?: agpGlucoseMeasurementProvider.defaultBloodGlucoseMgdlHigh
		targetHighGlucoseConcentration =
			targetHighGlucoseConcentration ?: agpGlucoseMeasurementProvider.defaultBloodGlucoseMgdlTargetHigh
		targetLowGlucoseConcentration =
			targetLowGlucoseConcentration ?: agpGlucoseMeasurementProvider.defaultBloodGlucoseMgdlTargetLow
		hypoGlucoseConcentration = hypoGlucoseConcentration ?: agpGlucoseMeasurementProvider.defaultBloodGlucoseMgdlLow
	}

	/**
	 * Only the target range card's learn-more action is handled.
	 */
	fun onCardAction(action: SimplifiedSettingsCardAction) {
		when (action) {
			SelectBgTargetRangeCard.LearnMoreAction -> onLearnMoreAction()
		}
	}

	fun onOpening() {
		// Outside AGP onboarding the unit stays null, so saveToSettings keeps the stored display
		// unit unless the user picks one.
		if (isAgpOnboarding) {
			// initialize the glucoseConcentrationUnit with the same unit as the therapy if running AGP onboarding
			glucoseConcentrationUnit = glucoseConcentrationMeasurementStore.therapyDisplayUnit
		}
	}

	/**
	 * One-way: no method sets the flag back to true.
	 */
	fun onDismissStartPage() {
		_shouldShowStartPage.value = false
	}

	fun onComplete() {
		// In AGP onboarding, the completion mark is stored before the values are saved. The
		// regular path sets and saves the completion flag first, then runs saveToSettings.
		if (isAgpOnboarding) {
			agpOnboardingStore.markAgpOnboardingAsCompleted()
			saveAgpOnboardingToSettings()
		} else {
			userPreferences.setValue(UserPreferenceKey.FULL_SETTINGS_COMPLETED, true)
			userPreferences.save()
			saveToSettings()
		}
		// Called in both branches only after saving, so the caller finishes the flow after the
		// settings are written.
		args.onFinished.invoke()
	}

	fun onDismiss() {
		// Dismissing stores only the dismissed flag; none of the pending answers are saved.
		simplifiedSettingsDismissedStore.isDismissed = true
		args.onFinished.invoke()
	}
}
