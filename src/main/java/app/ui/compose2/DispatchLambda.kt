/*
 * Supplies one Function1 object that can serve as any of many unrelated single-argument callbacks,
 * with `kind` fixing for the object's whole life which branch invoke runs. Each branch casts its
 * argument to the type it expects. It then returns a constant or Unit, or forwards to an extension
 * or builder function and returns that call's result. The only state is `kind`, so one instance
 * can be reused for any number of calls.
 */
package app.ui.compose2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import bz.Options
import app.theme.FadeRanges
import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.configureSecureStorageJson
import com.meldalio.cgm.feature.status.notifier.card.DefaultCalibrationStateCardContentProvider
import com.meldalio.cgm.feature.status.notifier.card.DefaultCgmStatusCardContentProvider
import com.meldalio.cgm.feature.status.notifier.card.DefaultGlucoseAlarmCardContentProvider
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.therapydialog.hyperIcon
import com.meldalio.logbook.common.therapydialog.hypoIcon
import com.meldalio.logbook.common.therapydialog.targetRangeIcon
import com.meldalio.logbook.common.time.android.HoursAndMinutesDurationFormattingStyle
import com.meldalio.logbook.common.time.android.LastDataImportDurationFormattingStyle
import com.meldalio.logbook.feature.glucometer.ascensiacontour.connectionflow.ContourConnectionFlowResourceProvider
import com.meldalio.logbook.feature.testsection.clinicaltrial.ClinicalTrialTestSection
import com.meldalio.time.format.android.configuration.ConfigurationBuilder
import com.meldalio.time.format.android.configuration.ConfigurationEntryBuilder
import com.meldalio.time.format.android.configuration.Entries
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceItemBuilderScope
import com.meldalio.ui.components.dialog.valuepicker.ValuePickerBuilderScope

/**
 * Several single-argument lambdas merged into one class; [kind] selects the body that runs.
 */
class DispatchLambda(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Parameter and result are both Any?, so types are checked only at runtime, and callers must
     * cast the result back themselves. A wrong argument type for a kind throws ClassCastException,
     * and null throws because every target type is non-null. Any kind outside 0 to 28, negatives
     * included, falls to the else branch.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        // The cast serves only as a type check. The branch then returns the Int 200 no matter what
        // the ranges hold.
        0 -> {
            p0 as FadeRanges
            200
        }

        // Nothing is called on the receiver, so after the type check this callback just returns
        // Unit.
        1 -> {
            @Suppress("UNCHECKED_CAST")
            p0 as SemanticsPropertyReceiver
            Unit
        }

        // The layout result is type-checked and then dropped, so whatever is passed in has no
        // effect.
        2 -> {
            @Suppress("UNCHECKED_CAST")
            p0 as TextLayoutResult
            Unit
        }

        // Kinds 3 to 5 each call a different icon extension on the same value picker icon scope
        // and return its result.
        3 -> (p0 as ValuePickerBuilderScope.ValuePickerIconScope).hyperIcon()
        4 -> (p0 as ValuePickerBuilderScope.ValuePickerIconScope).hypoIcon()
        5 -> (p0 as ValuePickerBuilderScope.ValuePickerIconScope).targetRangeIcon()
        6 -> {
            // Returns the resource that ContourConnectionFlowResourceProvider picks for the given
            // device.
            ContourConnectionFlowResourceProvider.resourceForDevice(p0 as Device)
        }

        7 -> {
            // After this bare cast, Kotlin smart-casts p0, so the call below receives it as
            // SingleChoiceItemBuilderScope without a second cast.
            p0 as SingleChoiceItemBuilderScope
            ClinicalTrialTestSection.configureChoiceItem(
                p0
            )
        }

        // Runs the configureSecureStorageJson extension on the Options argument and returns
        // whatever it returns.
        8 -> (p0 as Options).configureSecureStorageJson()
        // Kinds 9 to 18 each hand a CardButtonStyleBuilder to one button-styling function. Kinds 9
        // to 12 go to the calibration state card provider, 13 to 15 to the status card provider
        // and 16 to 18 to the glucose alarm card provider.
        9 -> DefaultCalibrationStateCardContentProvider.styleCalibrationAvailableAtButton(p0 as CardButtonStyleBuilder)
        10 -> DefaultCalibrationStateCardContentProvider.styleFinalCalibrationRecommendedButton(p0 as CardButtonStyleBuilder)
        11 -> DefaultCalibrationStateCardContentProvider.styleUnrecognisedCalibrationsButton(p0 as CardButtonStyleBuilder)
        12 -> DefaultCalibrationStateCardContentProvider.styleCalibrationRequiredButton(p0 as CardButtonStyleBuilder)
        13 -> DefaultCgmStatusCardContentProvider.styleInUseWarningBatteryLowButton(p0 as CardButtonStyleBuilder)
        14 -> DefaultCgmStatusCardContentProvider.styleEndOfLifeRegularButton(p0 as CardButtonStyleBuilder)
        15 -> DefaultCgmStatusCardContentProvider.styleEndOfLifeFaultButton(p0 as CardButtonStyleBuilder)
        16 -> DefaultGlucoseAlarmCardContentProvider.styleVeryLowButton(p0 as CardButtonStyleBuilder)
        17 -> DefaultGlucoseAlarmCardContentProvider.styleHighButton(p0 as CardButtonStyleBuilder)
        18 -> DefaultGlucoseAlarmCardContentProvider.styleLowButton(p0 as CardButtonStyleBuilder)
        // Kinds 19 to 21 build the entry list, one entry and the whole configuration of
        // HoursAndMinutesDurationFormattingStyle, each from its own builder type.
        19 -> HoursAndMinutesDurationFormattingStyle.buildEntries(p0 as Entries)
        20 -> HoursAndMinutesDurationFormattingStyle.buildEntry(p0 as ConfigurationEntryBuilder)
        21 -> HoursAndMinutesDurationFormattingStyle.buildConfiguration(p0 as ConfigurationBuilder)
        // From 22 on, LastDataImportDurationFormattingStyle is used. Kind 22 builds its entry
        // list, and 23 to 28 build its first to sixth entries. The else branch builds the seventh
        // entry for every other kind.
        22 -> LastDataImportDurationFormattingStyle.buildEntries(p0 as Entries)
        23 -> LastDataImportDurationFormattingStyle.buildFirstEntry(p0 as ConfigurationEntryBuilder)
        24 -> LastDataImportDurationFormattingStyle.buildSecondEntry(p0 as ConfigurationEntryBuilder)
        25 -> LastDataImportDurationFormattingStyle.buildThirdEntry(p0 as ConfigurationEntryBuilder)
        26 -> LastDataImportDurationFormattingStyle.buildFourthEntry(p0 as ConfigurationEntryBuilder)
        27 -> {
            LastDataImportDurationFormattingStyle.buildFifthEntry(p0 as ConfigurationEntryBuilder)
        }

        28 -> {
            LastDataImportDurationFormattingStyle.buildSixthEntry(p0 as ConfigurationEntryBuilder)
        }

        else -> LastDataImportDurationFormattingStyle.buildSeventhEntry(p0 as ConfigurationEntryBuilder)
    }
}
