/*
 * Packs many unrelated one-argument callbacks into a single Function1. A constructor records an
 * integer case selector and up to four captured values, and invoke casts those values and its one
 * argument to the types the chosen case needs. Most cases pass everything to a dialog, picker,
 * onboarding, message, notification, server-factory or navigation function and return that
 * function's result. Two cases do their own work: one advances a scroll animation by the part of
 * the animated value not yet consumed, keeping the consumed total in a mutable holder between
 * calls. The other sums item sizes along the scroll axis into a list and increments a counter.
 * Which field holds which value depends on the case, so a constructor call and the selector it
 * sets must agree.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbrecommendation

import androidx.fragment.app.Fragment

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.features.settings.pages.targetrange.TargetRangePickerData
import com.meldalio.android.boluscalculator.features.settings.pages.targetrange.buildTargetRangePicker
import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication
import com.meldalio.bluecandy.service.cgm.server.ContinuousGlucoseMonitoringServerApplication
import com.meldalio.bluecandy.service.rcs.server.ReconnectionConfigurationServerApplication
import com.meldalio.cgm.common.cgmdisconnect.CgmDisconnectDialogLambda
import com.meldalio.cgm.common.cgmdisconnect.DisconnectMessageViewProvider
import com.meldalio.cgm.common.cgmdisconnect.DisconnectScenario
import com.meldalio.cgm.common.currentstatus.Mode
import com.meldalio.cgm.common.gmi.GmiCalculationPeriod
import com.meldalio.cgm.common.nightlow.PickNightLowAlertTimeUseCase
import com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingPageContent
import com.meldalio.cgm.common.trendtherapyonboarding.TrendTherapyOnboardingArgsFactory
import com.meldalio.cgm.feature.calibration.message.CalibrationMessageViewProvider
import com.meldalio.cgm.feature.gmi.content.configurePeriodDialog
import com.meldalio.cgm.feature.gmi.format.GmiPeriodFormatter
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.EditTimeBlockOnboardingContent
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.SecondaryAlarmValuesOnboardingContent
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.SecondaryProfileOnboardingArgsFactory
import com.meldalio.logbook.common.activity.ActivityType
import com.meldalio.logbook.common.historysync.android.HistorySyncMergeResultUserService
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.measurement.carbs.CarbsUnit
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsUnitFormatter
import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit
import com.meldalio.logbook.common.measurement.hba1c.formatter.HbA1cUnitFormatter
import com.meldalio.logbook.common.measurement.height.HeightUnit
import com.meldalio.logbook.common.measurement.height.formatter.HeightFormatter
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.logbook.common.measurement.weight.formatter.WeightFormatter
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.user.usertherapy.InsulinTherapyTypeFormatter
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.configureDialog
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.single.AddSingleDataPointFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.types.DataPointValueRandomizer
import com.meldalio.logbook.feature.device.nfc.navigation.DefaultNfcNavigator
import com.meldalio.logbook.feature.home.ui.navigation.selectEntryForDetail
import com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror.configureData
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.meldalio.logbook.feature.pen.ralnenex.sdk.DefaultNovoSdkPersistenceManager
import com.meldalio.logbook.feature.pen.ralnenex.sync.RalneNexSyncProvider
import com.meldalio.logbook.feature.settings.therapy.buildBodyWeightUnitChoices
import com.meldalio.logbook.feature.settings.therapy.buildCarbsUnitDialog
import com.meldalio.logbook.feature.settings.therapy.buildHbA1cUnitDialog
import com.meldalio.logbook.feature.settings.therapy.buildInsulinTherapyTypeDialog
import com.meldalio.logbook.feature.settings.therapy.buildUnitDialog
import com.meldalio.logbook.feature.statistics.DurationFormatter
import com.meldalio.logbook.feature.statistics.buildDateRangeDialog
import com.meldalio.logbook.feature.sync.device.service.BleDeviceSyncNotificationFactory
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionViewModel
import com.meldalio.logbook.features.editentry.activity.typeselection.buildActivityTypeSections
import com.meldalio.logbook.features.editentry.view.ActivityTypeView
import com.meldalio.logbook.features.editentry.view.LogbookTileGroupView
import com.meldalio.notification.api.NotificationData
import com.meldalio.notification.api.Time
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.therapy.InsulinTherapyType
import com.meldalio.ui.base.component.MeldaLioLazyListItemSectionsScope
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData
import com.meldalio.ui.components.dialog.valuepicker.RangeValuePickerBuilderScope
import com.meldalio.ui.components.dialog.valuepicker.SingleValuePickerBuilderScope
import com.meldalio.ui.components.messageview.MessageViewDataBuilder
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder
import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder
import com.meldalio.ui.components.onboarding.custompage.CustomViewContent

import gestures.FloatComparisons
import gestures.Orientation
import gestures.ScrollScope
import gestures.ScrollingLogic

import app.ui.icons.DataPointType

import animation.AnimationScope

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import java.time.Instant
import java.time.LocalTime
import java.time.OffsetDateTime
import java.util.ArrayList

import coroutines.CoroutineScope

import items.IndexedCallback

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

import androidx.compose.ui.layout.LayoutInfo

import listeners.Callback

import enums.EnumEntries

/**
 * Single-argument function whose behaviour is selected by [switchId]; the values it
 * works on are captured in [first], [second], [third] and [fourth].
 */
public class CapturingLambda : Function1<Any?, Any?> {

	/**
	 * Set once at construction. invoke matches it against cases 0 to 28, and any other value,
	 * including one passed to a generic constructor, goes to the item size summing branch.
	 */
	@JvmField
	public val switchId: Int
	/**
	 * The captured fields are untyped, and each case of invoke decides their types, so the same
	 * field holds different kinds of value in different cases: first is a DataConverterFactory in
	 * cases 2 to 4 but a Ref.FloatRef in case 27.
	 */
	@JvmField
	public val first: Any?
	@JvmField
	public val fourth: Any?
	@JvmField
	public val second: Any?
	@JvmField
	public val third: Any?

	public constructor(switchId: Int, fourth: Function0<*>, first: Any?, second: Any?, third: Any?) {
		// The lambda parameter comes second but is stored in fourth, so the argument order differs
		// from the field names. Cases 5, 7 and 9 read a Function0 from fourth.
		this.switchId = switchId
		this.first = first
		this.fourth = fourth
		this.second = second
		this.third = third
	}

	/**
	 * Fixes the selector to the calibration message case, which passes third (the callback) to
	 * configureMessage before fourth and second.
	 */
	public constructor(provider: CalibrationMessageViewProvider, callback: Function1<*, *>, fourth: Function0<*>, second: Function0<*>) {
		switchId = 28
		this.first = provider
		this.third = callback
		this.fourth = fourth
		this.second = second
	}

	/**
	 * Stores the page content in third. This matches cases 7 and 9, which read a Function0 from
	 * both fourth and first and cast third to an onboarding content type.
	 */
	public constructor(fourth: Function0<*>, first: Function0<*>, second: Any?, content: CustomViewContent, switchId: Int) {
		this.switchId = switchId
		this.fourth = fourth
		this.first = first
		this.second = second
		this.third = content
	}

	/**
	 * Stores values in field order, so the caller must supply them in the positions the chosen
	 * case casts them from.
	 */
	public constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, switchId: Int) {
		this.switchId = switchId
		this.first = first
		this.second = second
		this.third = third
		this.fourth = fourth
	}

	/**
	 * Stores the callback in third. The selector passed in decides how invoke later casts it.
	 */
	public constructor(first: Any?, second: Any?, fourth: Any?, callback: Callback, switchId: Int) {
		this.switchId = switchId
		this.first = first
		this.second = second
		this.fourth = fourth
		this.third = callback
	}

	// The int argument is ignored; this constructor always selects the item size summing case.
	public constructor(sizes: ArrayList<Int>?, counter: Ref.IntRef, items: List<*>, id: Int, callback: IndexedCallback) {
		// This selector matches no explicit branch, so it reaches the else branch, which reads
		// first as the optional size list, second as the counter, third as the items and fourth as
		// the orientation source.
		switchId = 29
		this.first = sizes
		this.second = counter
		this.third = items
		this.fourth = callback
	}

	/**
	 * Each case casts only the fields it needs, and only when it runs. A field holding another
	 * type makes the cast throw on the first call, not at construction.
	 */
	public override operator fun invoke(argument: Any?): Any? {
		return when (switchId) {
			0 -> configureCarbRecommendationPicker(first as CarbRecommendationPickerData, second as BloodGlucose,
					third as Function1<*, *>, fourth as Function0<*>, argument as SingleValuePickerBuilderScope)
			1 -> buildTargetRangePicker(first as BloodGlucoseTargetRange, second as TargetRangePickerData,
					third as Function1<*, *>, fourth as Function0<*>, argument as RangeValuePickerBuilderScope)
			// Cases 2 to 4 cast the argument to a nullable Int, so null is accepted and passed on
			// to create, whose result is returned.
			2 -> AuthorizationControlServerApplication.create(first as DataConverterFactory, second as CoroutineScope,
					third as AuthorizationControlServerApplication.Config,
					fourth as AuthorizationControlServerApplication.Callbacks, argument as Int?)
			3 -> ContinuousGlucoseMonitoringServerApplication.create(first as DataConverterFactory, second as CoroutineScope,
					third as ContinuousGlucoseMonitoringServerApplication.Config,
					fourth as ContinuousGlucoseMonitoringServerApplication.Callbacks, argument as Int?)
			4 -> ReconnectionConfigurationServerApplication.create(first as DataConverterFactory, second as CoroutineScope,
					third as ReconnectionConfigurationServerApplication.Config,
					fourth as ReconnectionConfigurationServerApplication.Callbacks, argument as Int?)
			// The call order does not follow the field names: fourth goes before second. Because
			// third and fourth are both Function0, mixing them up at construction still compiles
			// and runs, but it swaps which one configureEvents receives in each position.
			5 -> DisconnectMessageViewProvider.configureEvents(first as ResourceProvider, fourth as Function0<*>,
					second as DisconnectScenario, third as Function0<*>, argument as MessageViewEventsBuilder)
			6 -> PickNightLowAlertTimeUseCase.configureAlertDialog(first as PickNightLowAlertTimeUseCase, second as Fragment,
					fourth as LocalTime, third as Function1<*, *>, argument as AlertDialogData)
			7 -> TrendTherapyOnboardingArgsFactory.configureOnboarding(fourth as Function0<*>, first as Function0<*>,
					second as Mode, third as CgmModeOnboardingPageContent, argument as OnboardingBuilder)
			8 -> configurePeriodDialog(first as ResourceProvider, second as GmiCalculationPeriod,
					fourth as GmiPeriodFormatter, third as Function1<*, *>, argument as SingleChoiceDialogData)
			9 -> SecondaryProfileOnboardingArgsFactory.configureOnboarding(fourth as Function0<*>, first as Function0<*>,
					second as EditTimeBlockOnboardingContent, third as SecondaryAlarmValuesOnboardingContent,
					argument as OnboardingBuilder)
			// Second and third are both OffsetDateTime and are passed in that order, so swapping
			// them at construction would not fail a cast.
			10 -> HistorySyncMergeResultUserService.configureDateRangeMessage(first as HistorySyncMergeResultUserService,
					second as OffsetDateTime, third as OffsetDateTime, fourth as Function0<*>, argument as MessageViewDataBuilder)
			11 -> HistorySyncMergeResultUserService.configureTextMessage(first as HistorySyncMergeResultUserService,
					second as String, fourth as Function0<*>, third as Function0<*>, argument as MessageViewDataBuilder)
			12 -> configureDialog(first as List<*>, second as DataPointType, third as Function1<*, *>, fourth as Fragment,
					argument as SingleChoiceDialogData)
			13 -> AddSingleDataPointFragment.configureChoiceDialog(first as List<*>, second as DataPointValueRandomizer,
					fourth as Map<*, *>, third as Function1<*, *>, argument as SingleChoiceDialogData)
			14 -> DefaultNfcNavigator.configureFutureLocation(first as String, fourth as Function0<*>, second as Function0<*>,
					third as Navigator, argument as FutureLocation)
			// The second value is cast to the Fragment type from kotlin.jvm.internal, which is not the
			// Fragment from androidx.fragment.app imported above. Cases 6 and 12 use the androidx one,
			// and cases 15 and 25 use this one.
			15 -> selectEntryForDetail(first as Function2<*, *, *>, second as kotlin.jvm.internal.Ref.ObjectRef<Any?>,
					third as Function1<*, *>, fourth as FutureLocation, argument as ReadonlyEntryId)
			16 -> configureData(first as ResourceProvider, second as String, third as CharSequence, fourth as Function0<*>,
					argument as MessageViewDataBuilder)
			// Here the argument is a pen rather than a builder scope. The captured list, period,
			// provider and instant are passed with it to processPen.
			17 -> RalneNexSyncProvider.processPen(first as List<*>,
					second as DefaultNovoSdkPersistenceManager.InvalidatedLogsPeriod, third as RalneNexSyncProvider,
					fourth as Instant, argument as RalneNex)
			18 -> buildUnitDialog(first as List<*>, second as HeightFormatter, fourth as HeightUnit,
					third as Function1<*, *>, argument as SingleChoiceDialogData)
			19 -> buildBodyWeightUnitChoices(first as List<*>, second as WeightFormatter, fourth as WeightUnit,
					third as Function1<*, *>, argument as SingleChoiceDialogData)
			20 -> buildInsulinTherapyTypeDialog(first as EnumEntries<*>, second as InsulinTherapyTypeFormatter,
					fourth as InsulinTherapyType, third as Function1<*, *>, argument as SingleChoiceDialogData)
			21 -> buildCarbsUnitDialog(first as List<*>, second as CarbsUnitFormatter, fourth as CarbsUnit,
					third as Function1<*, *>, argument as SingleChoiceDialogData)
			// Unlike the sibling unit dialogs in cases 18, 19, 21 and 23, first here is a String
			// rather than a list.
			22 -> buildHbA1cUnitDialog(first as String, second as HbA1cUnitFormatter, fourth as HbA1cUnit,
					third as Function1<*, *>, argument as SingleChoiceDialogData)
			23 -> buildDateRangeDialog(first as List<*>, second as StatsDurationType, fourth as DurationFormatter,
					third as Function1<*, *>, argument as SingleChoiceDialogData)
			24 -> BleDeviceSyncNotificationFactory.configureNotification(first as Time, second as String, third as String,
					fourth as BleDeviceSyncNotificationFactory, argument as NotificationData)
			// This case acts on a captured activity and views, and it takes the selected
			// ActivityType as its argument.
			25 -> EditEntryActivity.onActivityTypeSelected(first as EditEntryActivity, second as ActivityTypeView,
					third as LogbookTileGroupView, fourth as kotlin.jvm.internal.Ref.ObjectRef<Any?>, argument as ActivityType)
			26 -> buildActivityTypeSections(first as ActivityTypeSelectionViewModel.State, second as String,
					fourth as String, third as Function1<*, *>, argument as MeldaLioLazyListItemSectionsScope)
			27 -> {
				// consumedOffset is a mutable holder, so the consumed total survives from one
				// invoke to the next.
				val consumedOffset = first as Ref.FloatRef
				val scrollingLogic = second as ScrollingLogic
				val scrollScope = third as ScrollScope
				val shouldStop = fourth as CgmDisconnectDialogLambda
				val animationScope = argument as AnimationScope
				// delta is the part of the animated value not yet applied. With the animation at
				// 30 and 20 already consumed, delta is 10.
				val delta = (animationScope.valueState.value as Number).toFloat() - consumedOffset.element
				// A delta near zero skips dispatching and goes straight to the stop check.
				if (!FloatComparisons.isApproximatelyZero(delta)) {
					// Stop when the scroll did not consume the whole step.
					if (!FloatComparisons.isApproximatelyZero(delta - scrollingLogic.dispatchScroll(scrollScope, delta))) {
						// If dispatchScroll returns 6 for a delta of 10, the leftover 4 is not
						// near zero, so the animation is cancelled and consumedOffset stays at 20.
						animationScope.cancelAnimation()
						return Unit
					}
					// Only a fully consumed step is added, so the holder tracks what the scroll
					// actually took, and the next call measures its delta from this total.
					consumedOffset.element += delta
				}
				// shouldStop receives the running total and its result is cast to Boolean. True
				// cancels the animation even after a successful step.
				if (shouldStop.invoke(consumedOffset.element) as Boolean) {
					animationScope.cancelAnimation()
				}
				Unit
			}
			// The selector is fixed by the dedicated calibration constructor, whose field mapping
			// this cast order relies on.
			28 -> CalibrationMessageViewProvider.configureMessage(first as CalibrationMessageViewProvider,
					third as Function1<*, *>, fourth as Function0<*>, second as Function0<*>, argument as MessageViewDataBuilder)
			else -> {
				// sizes may be null, in which case the total is computed but not stored.
				val sizes = first as MutableList<Int>?
				val counter = second as Ref.IntRef
				val items = third as List<*>
				val callback = fourth as IndexedCallback
				val layoutInfo = argument as LayoutInfo
				val itemSizes = layoutInfo.itemSizes
				// With no item sizes available the loop runs zero times, and a total of 0 is still
				// recorded.
				val count = if (itemSizes != null) itemSizes.itemCount() else 0
				var total = 0
				for (index in 0 until count) {
					val orientation = callback.orientation
					val vertical = Orientation.Vertical
					var packedSize = 0L
					val size: Long
					// Sizes are packed as width in the upper and height in the lower 32 bits.
					if (orientation == vertical) {
						// itemSizes is read again for each item. If it is null here, packedSize
						// stays 0 and the item adds nothing.
						val current = layoutInfo.itemSizes
						if (current != null) {
							packedSize = current.packedSizeAt(index)
						}
						// Vertical layouts sum heights: for a packed value with width 100 and
						// height 50, masking the lower 32 bits gives 50.
						size = 0xffffffffL and packedSize
					} else {
						val current = layoutInfo.itemSizes
						if (current != null) {
							packedSize = current.packedSizeAt(index)
						}
						// Every other orientation sums widths: shifting the same packed value
						// right by 32 gives 100.
						size = packedSize shr 32
					}
					total += size.toInt()
				}
				if (sizes != null) {
					sizes.add(total)
				}
				// The counter grows by one per call only while it differs from the item count, so
				// once it equals items.size later calls leave it there.
				if (counter.element != items.size) {
					counter.element++
				}
				// Both branches with their own logic return Unit, while the delegating cases
				// return whatever the called function returns.
				Unit
			}
		}
	}
}
