/*
 * Selects one of thirty call targets inside a single Function1. The constructor fixes a case index
 * and two captured values, and invoke supplies the third value at call time. invoke casts all
 * three to the parameter types that the chosen case needs. It passes them in that order to a
 * static or companion function and returns whatever that function returns. The three fields are
 * set once and never change, so one instance always runs the same target.
 */
package com.meldalio.bluecandy.service.cgm.server

import kotlin.jvm.functions.Function1

import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.api.gatt.specification.CharacteristicSpecification
import com.meldalio.bluecandy.service.deviceinfo.DeviceInformationServerApplication
import com.meldalio.bluecandy.service.rcs.server.ReconnectionConfigurationServerApplication
import com.meldalio.cgm.common.cards.dao.DismissedCard
import com.meldalio.cgm.common.cards.dao.DismissedCardsDao_Impl
import com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement.internal.ActionArbiter
import com.meldalio.cgm.common.cgmspecific.confidence.internal.ConfidencePairingFlow
import com.meldalio.cgm.common.currentstatus.Mode
import com.meldalio.cgm.common.pattern.api.db.PatternDao_Impl
import com.meldalio.cgm.common.pattern.api.db.entities.ActivityOccurrenceEntity
import com.meldalio.cgm.common.pattern.api.db.entities.EventEntity
import com.meldalio.cgm.common.pattern.api.db.entities.GlucoseOccurrenceEntity
import com.meldalio.cgm.common.pattern.api.db.entities.NutritionOccurrenceEntity
import com.meldalio.cgm.common.pattern.api.db.entities.PatternEntity
import com.meldalio.cgm.common.pattern.api.db.entities.TagEntity
import com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingPageContent
import com.meldalio.cgm.common.trendtherapyonboarding.TrendTherapyOnboardingArgsFactory
import com.meldalio.cgm.feature.nightlow.android.result.DefaultNightLowNotificationFactory
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternDetailsViewKt
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternDetailsViewModel
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailViewKt
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailViewModel
import com.meldalio.cgm.feature.pattern.android.detail.graph.ProvideHourLinesUseCase
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewKt
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewModel
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.NutritionOccurrenceRowKt
import com.meldalio.cgm.feature.pattern.android.reminder.SetPatternReminderFragment
import com.meldalio.foreground.AddressableNotification
import com.meldalio.foreground.AndroidServiceForegroundRunner
import com.meldalio.foreground.ForegroundContext
import com.meldalio.foreground.ForegroundSession
import com.meldalio.integralversionedstorage.backup.internal.persistence.room.BackupDao_Impl
import com.meldalio.integralversionedstorage.backup.internal.persistence.room.RoomLastSyncedRevision
import com.meldalio.logbook.common.funnels.mapper.FeedbackToUserMapper
import com.meldalio.logbook.common.funnels.mapper.FeedbackToUserSingleImportCases
import com.meldalio.logbook.common.glucometer.cards.accuchekpairing.Track
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureReadings
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.cgm.common.connector.pattern.api.PatternRepeatDays
import com.meldalio.notification.api.NotificationData
import com.meldalio.ui.components.dialog.datepicker.DatePickerData
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData
import com.meldalio.ui.components.onboarding.custompage.CustomOnboardingPageBuilder

import async.ActionContinuation
import async.ActionJob

import lists.ListItemSectionScope

import database.DaoTransaction

import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime

import kotlin.jvm.internal.i0_2

// Dispatches to one of several lambda bodies, selected by the case index.
class CaseDispatchFunction(caseIndex: Int, arg1: Any?, arg2: Any?) : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 28 pick a numbered case, and every other value,
     * negative ones included, reaches the else branch.
     */
    val lambdaCaseIndex = caseIndex
    /**
     * Passed as the first argument of every target. Its runtime type must match the cast of the
     * chosen case, or invoke throws ClassCastException.
     */
    val lambdaArg1 = arg1
    /**
     * Passed as the second argument of every target, under the same matching rule as lambdaArg1.
     */
    val lambdaArg2 = arg2

    /**
     * Casts happen only here, on each call, so a mismatch between the index and the captured
     * values goes unnoticed until invoke runs. Casting null to a non-null type throws, so only the
     * else branch, whose maps are nullable, accepts null for the second captured value or arg3.
     * For example, an instance built with 7, a PatternDao_Impl and an EventEntity calls
     * PatternDao_Impl.writeEvent with those two and the DaoTransaction passed here.
     */
    override fun invoke(arg3: Any?): Any? {
        // The when is an expression, so the target's result is returned as Any?, and a target
        // declared to return Unit yields Unit.
        return when (lambdaCaseIndex) {
            // Capture order differs between cases. Here the specification comes first and the
            // application second, while in the DAO cases the DAO is first, so the order must
            // follow each target's parameter list.
            0 -> ContinuousGlucoseMonitoringServerApplication.onCccdWritten(
                lambdaArg1 as CharacteristicSpecification.CccdConfigurable,
                lambdaArg2 as ContinuousGlucoseMonitoringServerApplication,
                arg3 as ClientCharacteristicConfigurationValue
            )

            // arg3 must be a boxed Int, so a Long or Short of the same value fails the cast.
            1 -> DeviceInformationServerApplication.Companion.createServerApplication(
                lambdaArg1 as DataConverterFactory,
                lambdaArg2 as DeviceInformationServerApplication.Config,
                arg3 as Int
            )

            2 -> ReconnectionConfigurationServerApplication.onCccdWritten(
                lambdaArg1 as CharacteristicSpecification.CccdConfigurable,
                lambdaArg2 as ReconnectionConfigurationServerApplication,
                arg3 as ClientCharacteristicConfigurationValue
            )

            // Cases 3, 7 to 12 and 25 share one shape: the DAO and the entity are captured, and
            // the transaction arrives at call time, so one instance hands the same entity to
            // whichever transaction it is given.
            3 -> DismissedCardsDao_Impl.writeDismissedCard(
                lambdaArg1 as DismissedCardsDao_Impl,
                lambdaArg2 as DismissedCard,
                arg3 as DaoTransaction
            )

            // A null error fails the non-null Throwable cast, so this case and cases 5 and 6 can
            // only be invoked with an actual Throwable.
            4 -> ActionArbiter.onActionResult(
                lambdaArg1 as ActionArbiter,
                lambdaArg2 as ActionContinuation,
                arg3 as Throwable
            )

            5 -> ActionArbiter.forwardActionResult(
                lambdaArg1 as ActionContinuation,
                lambdaArg2 as ActionJob,
                arg3 as Throwable
            )

            6 -> ConfidencePairingFlow.onPairingError(
                lambdaArg1 as i0_2,
                lambdaArg2 as ConfidencePairingFlow,
                arg3 as Throwable
            )

            7 -> PatternDao_Impl.writeEvent(
                lambdaArg1 as PatternDao_Impl,
                lambdaArg2 as EventEntity,
                arg3 as DaoTransaction
            )

            8 -> PatternDao_Impl.writeNutritionOccurrence(
                lambdaArg1 as PatternDao_Impl,
                lambdaArg2 as NutritionOccurrenceEntity,
                arg3 as DaoTransaction
            )

            9 -> PatternDao_Impl.writeTag(
                lambdaArg1 as PatternDao_Impl,
                lambdaArg2 as TagEntity,
                arg3 as DaoTransaction
            )

            10 -> PatternDao_Impl.writeGlucoseOccurrence(
                lambdaArg1 as PatternDao_Impl,
                lambdaArg2 as GlucoseOccurrenceEntity,
                arg3 as DaoTransaction
            )

            11 -> PatternDao_Impl.writeActivityOccurrence(
                lambdaArg1 as PatternDao_Impl,
                lambdaArg2 as ActivityOccurrenceEntity,
                arg3 as DaoTransaction
            )

            12 -> PatternDao_Impl.writePattern(
                lambdaArg1 as PatternDao_Impl,
                lambdaArg2 as PatternEntity,
                arg3 as DaoTransaction
            )

            // Only the page builder varies between calls, while the mode and page content stay
            // fixed for the life of the instance.
            13 -> TrendTherapyOnboardingArgsFactory.buildOnboardingPage(
                lambdaArg1 as Mode,
                lambdaArg2 as CgmModeOnboardingPageContent,
                arg3 as CustomOnboardingPageBuilder
            )

            // Both captured values are text, and a String also passes the CharSequence cast for
            // the second one.
            14 -> DefaultNightLowNotificationFactory.createNotification(
                lambdaArg1 as String,
                lambdaArg2 as CharSequence,
                arg3 as NotificationData
            )

            // Cases 15, 16, 18 and 19 build list sections. The captured state or title and a
            // Function1 callback are bound, and the section scope is passed in.
            15 -> ActivityPatternDetailsViewKt.activityPatternDetailsItems(
                lambdaArg1 as ActivityPatternDetailsViewModel.State,
                lambdaArg2 as Function1<Any?, Unit>,
                arg3 as ListItemSectionScope
            )

            // The Function1<Any?, Unit> cast checks only against Function1, because generic
            // arguments are erased. A callback with other parameter types passes here, and any
            // mismatch surfaces only when it is called.
            16 -> ActivitySessionDetailViewKt.activitySessionDetailItems(
                lambdaArg1 as ActivitySessionDetailViewModel.State,
                lambdaArg2 as Function1<Any?, Unit>,
                arg3 as ListItemSectionScope
            )

            // The use case and the LocalDateTime are captured, and a Duration is given per call,
            // so one instance pairs the same date-time with each Duration it receives.
            17 -> ProvideHourLinesUseCase.formatAbsoluteLabel(
                lambdaArg1 as ProvideHourLinesUseCase,
                lambdaArg2 as LocalDateTime,
                arg3 as Duration
            )

            18 -> NutritionPatternDetailsViewKt.nutritionPatternDetailsItems(
                lambdaArg1 as NutritionPatternDetailsViewModel.State,
                lambdaArg2 as Function1<Any?, Unit>,
                arg3 as ListItemSectionScope
            )

            19 -> NutritionPatternDetailsViewKt.nutritionPatternHeaderItems(
                lambdaArg1 as CharSequence,
                lambdaArg2 as Function1<Any?, Unit>,
                arg3 as ListItemSectionScope
            )

            // arg3 is unboxed from Boolean, so null or any other type throws.
            20 -> NutritionOccurrenceRowKt.onRowCheckedChange(
                lambdaArg1 as Function1<Any?, Unit>,
                lambdaArg2 as NutritionPatternDetailsViewModel.RowState,
                arg3 as Boolean
            )

            // The fragment is captured second, after the date, which reverses the receiver-first
            // order used by the DAO cases.
            21 -> SetPatternReminderFragment.configureDatePicker(
                lambdaArg1 as LocalDate,
                lambdaArg2 as SetPatternReminderFragment,
                arg3 as DatePickerData
            )

            22 -> SetPatternReminderFragment.configureRepeatDaysDialog(
                lambdaArg1 as PatternRepeatDays,
                lambdaArg2 as SetPatternReminderFragment,
                arg3 as SingleChoiceDialogData
            )

            // Cases 23 and 24 capture the runner first and take the ForegroundSession per call.
            23 -> AndroidServiceForegroundRunner.updateBinderNotification(
                lambdaArg1 as AndroidServiceForegroundRunner,
                lambdaArg2 as ForegroundContext,
                arg3 as ForegroundSession
            )

            24 -> AndroidServiceForegroundRunner.notifyWithSession(
                lambdaArg1 as AndroidServiceForegroundRunner,
                lambdaArg2 as AddressableNotification,
                arg3 as ForegroundSession
            )

            25 -> BackupDao_Impl.writeLastSyncedRevision(
                lambdaArg1 as BackupDao_Impl,
                lambdaArg2 as RoomLastSyncedRevision,
                arg3 as DaoTransaction
            )

            // Cases 26 to 28 capture the mapper and a unit and take the measured value per call,
            // so one instance passes every reading with the same mapper and unit.
            26 -> FeedbackToUserSingleImportCases.SingleImportBloodGlucose.formatBloodGlucose(
                lambdaArg1 as FeedbackToUserMapper,
                lambdaArg2 as GlucoseConcentrationUnit,
                arg3 as GlucoseConcentration
            )

            27 -> FeedbackToUserSingleImportCases.SingleImportBloodPressure.formatBloodPressure(
                lambdaArg1 as FeedbackToUserMapper,
                lambdaArg2 as BloodPressureUnit,
                arg3 as BloodPressureReadings
            )

            // After this case only the else branch remains, and its nullable Map casts check the
            // map type but not its key or value types.
            28 -> FeedbackToUserSingleImportCases.SingleImportBodyWeight.formatBodyWeight(
                lambdaArg1 as FeedbackToUserMapper,
                lambdaArg2 as WeightUnit,
                arg3 as Weight
            )

            else -> Track.Card.buildCardProperties(
                lambdaArg1 as String,
                lambdaArg2 as Map<String, Any?>?,
                arg3 as Map<String, Any?>?
            )
        }
    }
}
