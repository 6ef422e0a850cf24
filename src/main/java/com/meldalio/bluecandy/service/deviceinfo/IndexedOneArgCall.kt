/*
 * Packs a selector and two captured values into a single-argument Function1, so one class can
 * serve as thirty different callbacks. Each invoke picks a branch by index, casts firstArgument,
 * secondArgument and the call-time p1 to the types that branch needs, and forwards all three to
 * one static target, returning whatever it returns. The two stored values are fixed at
 * construction, and only p1 changes between calls, so one instance can be invoked many times with
 * the same captured pair. No type is checked before invoke runs, so a value of the wrong type
 * shows up only then, as a failed cast.
 */
package com.meldalio.bluecandy.service.deviceinfo

import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.api.gatt.specification.CharacteristicSpecification
import com.meldalio.bluecandy.service.rcs.server.ReconnectionConfigurationServerApplication
import com.meldalio.cgm.common.cards.dao.DismissedCard
import com.meldalio.cgm.common.cards.dao.DismissedCardsDao_Impl
import com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement.internal.ActionArbiter
import com.meldalio.cgm.common.cgmspecific.confidence.internal.ConfidencePairingFlow
import com.meldalio.cgm.common.connector.pattern.api.PatternRepeatDays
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
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.BuildActivityPatternGraphDataUseCase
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
import com.meldalio.notification.api.NotificationData
import com.meldalio.ui.components.dialog.datepicker.DatePickerData
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.onboarding.custompage.CustomOnboardingPageBuilder

import j0.r_2

import jy.i0_2
import jy.t_2

import kotlin.jvm.internal.l0_2

import androidx.sqlite.SQLiteConnection

import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime

/**
 * No branch casts firstArgument or secondArgument to a nullable type, so both must be non-null and
 * match the types the chosen index expects.
 */
class IndexedOneArgCall(
    val index: Int,
    val firstArgument: Any?,
    val secondArgument: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // An index outside 0 to 28, negatives included, does not fail. It reaches
        // Track.Card.trackCardProperties, which needs a String, a Map and a MutableMap. A target
        // that returns Unit makes invoke return Unit.
        return when (index) {
            // p1 must be a boxed Int here: a Long, another Number type or null fails the cast
            // rather than being converted.
            0 -> DeviceInformationServerApplication.createApplication(firstArgument as DataConverterFactory, secondArgument as DeviceInformationServerApplication.Config, p1 as Int)
            // The CCCD specification comes first and the server application second, the reverse of
            // indexes 23 and 24, where the owning object leads.
            1 -> ReconnectionConfigurationServerApplication.handleCccdWrite(firstArgument as CharacteristicSpecification.CccdConfigurable, secondArgument as ReconnectionConfigurationServerApplication, p1 as ClientCharacteristicConfigurationValue)
            // This has the same shape as the pattern inserts below: the DAO and the DismissedCard
            // are captured, and the SQLiteConnection arrives as p1, so one instance can be run
            // against any connection it is handed.
            2 -> DismissedCardsDao_Impl.insertOrUpdateConnection(firstArgument as DismissedCardsDao_Impl, secondArgument as DismissedCard, p1 as SQLiteConnection)
            // Indexes 3 to 5 are the only branches that cast p1 to a nullable type, so a null p1
            // is accepted here and passed on as is.
            3 -> ActionArbiter.removeActiveAction(firstArgument as ActionArbiter, secondArgument as t_2, p1 as Throwable?)
            // Unlike index 3, no ActionArbiter instance is captured: a t_2 comes first and an i0_2
            // second.
            4 -> ActionArbiter.forwardResult(firstArgument as t_2, secondArgument as i0_2, p1 as Throwable?)
            5 -> ConfidencePairingFlow.onFailure(firstArgument as l0_2, secondArgument as ConfidencePairingFlow, p1 as Throwable?)
            // Indexes 6 to 11 and 25 share one shape: the DAO first, the entity second, and p1
            // cast to SQLiteConnection.
            6 -> PatternDao_Impl.insertEvent(firstArgument as PatternDao_Impl, secondArgument as EventEntity, p1 as SQLiteConnection)
            // For example, IndexedOneArgCall(7, dao, occurrence) invoked with conn runs
            // insertNutritionOccurrence(dao, occurrence, conn).
            7 -> PatternDao_Impl.insertNutritionOccurrence(firstArgument as PatternDao_Impl, secondArgument as NutritionOccurrenceEntity, p1 as SQLiteConnection)
            8 -> PatternDao_Impl.insertTag(firstArgument as PatternDao_Impl, secondArgument as TagEntity, p1 as SQLiteConnection)
            9 -> PatternDao_Impl.insertGlucoseOccurrence(firstArgument as PatternDao_Impl, secondArgument as GlucoseOccurrenceEntity, p1 as SQLiteConnection)
            10 -> PatternDao_Impl.insertActivityOccurrence(firstArgument as PatternDao_Impl, secondArgument as ActivityOccurrenceEntity, p1 as SQLiteConnection)
            11 -> PatternDao_Impl.insertOrUpdatePattern(firstArgument as PatternDao_Impl, secondArgument as PatternEntity, p1 as SQLiteConnection)
            12 -> TrendTherapyOnboardingArgsFactory.configureCustomPage(firstArgument as Mode, secondArgument as CgmModeOnboardingPageContent, p1 as CustomOnboardingPageBuilder)
            // Both text values are captured, and only the NotificationData differs between
            // invokes.
            13 -> DefaultNightLowNotificationFactory.buildNotification(firstArgument as String, secondArgument as CharSequence, p1 as NotificationData)
            // Indexes 14, 16, 18 and 19 share one shape: a state or text value, then a Function1
            // callback, with an r_2 as p1. The Function1 cast checks only the interface, because
            // its parameter and return types are erased.
            14 -> ActivityPatternDetailsViewKt.populateSessionList(firstArgument as ActivityPatternDetailsViewModel.State, secondArgument as Function1<Any?, Any?>, p1 as r_2)
            // Indexes 15 and 17 pair a use case with a time value, a Duration here and a LocalTime
            // at 17, and take the Point from p1.
            15 -> BuildActivityPatternGraphDataUseCase.formatHourLabelAt(
                firstArgument as BuildActivityPatternGraphDataUseCase,
                secondArgument as Duration,
                p1 as Point
            )
            16 -> ActivitySessionDetailViewKt.lazyColumnContent(
                firstArgument as ActivitySessionDetailViewModel.State,
                secondArgument as Function1<Any?, Any?>,
                p1 as r_2
            )
            17 -> ProvideHourLinesUseCase.formatHourLabel(
                firstArgument as ProvideHourLinesUseCase,
                secondArgument as LocalTime,
                p1 as Point
            )
            18 -> NutritionPatternDetailsViewKt.contentItems(
                firstArgument as NutritionPatternDetailsViewModel.State,
                secondArgument as Function1<Any?, Any?>,
                p1 as r_2
            )
            // The first value only has to be a CharSequence, not a state object as at 14, 16 and
            // 18.
            19 -> NutritionPatternDetailsViewKt.listContent(
                firstArgument as CharSequence,
                secondArgument as Function1<Any?, Any?>,
                p1 as r_2
            )
            // Here the callback is captured first and the row state second, and p1 must be a
            // non-null Boolean.
            20 -> NutritionOccurrenceRowKt.checkboxChangedAction(
                firstArgument as Function1<Any?, Any?>,
                secondArgument as NutritionPatternDetailsViewModel.RowState,
                p1 as Boolean
            )
            // Indexes 21 and 22 capture a value and then the SetPatternReminderFragment, and take
            // their dialog data from p1.
            21 -> SetPatternReminderFragment.configureDatePicker(
                firstArgument as LocalDate,
                secondArgument as SetPatternReminderFragment,
                p1 as DatePickerData
            )
            22 -> SetPatternReminderFragment.configureRepeatDaysDialog(
                firstArgument as PatternRepeatDays,
                secondArgument as SetPatternReminderFragment,
                p1 as SingleChoiceDialogData
            )
            // Indexes 23 and 24 both capture the runner first and take a ForegroundSession as p1.
            // They differ only in the second value: a ForegroundContext here and an
            // AddressableNotification at 24.
            23 -> AndroidServiceForegroundRunner.updateNotificationForBinder(
                firstArgument as AndroidServiceForegroundRunner,
                secondArgument as ForegroundContext,
                p1 as ForegroundSession
            )
            24 -> AndroidServiceForegroundRunner.notifyWithSessionId(
                firstArgument as AndroidServiceForegroundRunner,
                secondArgument as AddressableNotification,
                p1 as ForegroundSession
            )
            25 -> BackupDao_Impl.insertOrUpdateRevision(
                firstArgument as BackupDao_Impl,
                secondArgument as RoomLastSyncedRevision,
                p1 as SQLiteConnection
            )
            // Indexes 26 to 28 each capture a FeedbackToUserMapper and a unit, and take a
            // measurement of the matching kind as p1. Pairing a unit with a measurement of another
            // kind fails the cast.
            26 -> FeedbackToUserSingleImportCases.SingleImportBloodGlucose.formatGlucoseValue(
                firstArgument as FeedbackToUserMapper,
                secondArgument as GlucoseConcentrationUnit,
                p1 as GlucoseConcentration
            )
            27 -> FeedbackToUserSingleImportCases.SingleImportBloodPressure.formatBloodPressureValue(
                firstArgument as FeedbackToUserMapper,
                secondArgument as BloodPressureUnit,
                p1 as BloodPressureReadings
            )
            28 -> FeedbackToUserSingleImportCases.SingleImportBodyWeight.formatWeightValue(
                firstArgument as FeedbackToUserMapper,
                secondArgument as WeightUnit,
                p1 as Weight
            )
            else -> Track.Card.trackCardProperties(firstArgument as String, secondArgument as Map<String, String>, p1 as MutableMap<String, String>)
        }
    }
}
