/*
 * Routes a single argument to one of thirty fixed functions, chosen by the caseId set at
 * construction, so one Function1 class can serve many one-argument callbacks. These cover CGM
 * calibration and measurement id conversion to and from String, health-data storage naming, card
 * button and image setup, log entry formatting-style configuration, Locale handling for resource
 * providers, format arguments, checkpoint line formatting, deleting JSON store items over a SQLite
 * connection, and two UI helpers. Each invoke casts the argument to the type the chosen function
 * takes and returns that function's result directly; the instance holds no other state.
 */
package com.meldalio.logbook.product.di.integration;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId;
import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId;
import com.meldalio.logbook.product.di.userscope.common.HealthDataProviderModule;
import com.meldalio.logbook.ui.component.logentrylist.card.ManualTimeCardProvider;
import com.meldalio.logbook.ui.component.logentrylist.card.MultiDeviceAccountCardProvider;
import com.meldalio.logbook.ui.component.logentrylist.formatter.LogEntryDayPeriodFormattingStyle;
import com.meldalio.logbook.ui.component.logentrylist.formatter.LogEntryOffsetFormattingStyle;
import com.meldalio.logbook.ui.component.logentrylist.formatter.LogEntryTimeFormattingStyle;
import com.meldalio.resources.tools.AndroidResourceProviderFactoryKt;
import com.meldalio.resources.tools.DefaultAndroidResourceProvider;
import com.meldalio.resources.tools.DynamicText;
import com.meldalio.safety.freight.InspectionContext;
import com.meldalio.safety.freight.RecordedCheckpoint;
import com.meldalio.storage.jsonstore.JsonDao_Impl;
import com.meldalio.time.format.android.configuration.ConfigurationBuilder;
import com.meldalio.time.format.android.configuration.ConfigurationEntryBuilder;
import com.meldalio.time.format.android.configuration.Entries;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioButtonScaffoldKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioDatePickerKt;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardImageBuilder;

import j0.r_2;

import androidx.sqlite.SQLiteConnection;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.Locale;

public final class ModuleFunctionDispatcher implements Function1 {
    /**
     * Values 0 through 28 select a named case; any other value, negative or above 28, reaches the
     * default branch.
     */
    public final int caseId;

    public ModuleFunctionDispatcher(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // A caseId paired with an argument of the wrong type fails at the cast with
        // ClassCastException, before the target function runs.
        switch (this.caseId) {
            // Cases 0–1 and 2–3 each pair a to-String function with a from-String function, for
            // calibration ids and measurement ids respectively.
            case 0:
                CgmCalibrationId it = (CgmCalibrationId) obj;
                return MergeCgmCalibrationIntegrationModule.Companion.calibrationIdToString(it);
            case 1:
                String it2 = (String) obj;
                return MergeCgmCalibrationIntegrationModule.Companion.calibrationIdFromString(it2);
            case 2:
                CgmMeasurementId it3 = (CgmMeasurementId) obj;
                return MergeCgmMeasurementIntegrationModule.Companion.measurementIdToString(it3);
            case 3:
                String it4 = (String) obj;
                return MergeCgmMeasurementIntegrationModule.Companion.measurementIdFromString(it4);
            // Cases 4 and 5 both take a String, so mixing up their numbers raises no cast error
            // and quietly returns the other function's result.
            case 4:
                String it5 = (String) obj;
                return HealthDataProviderModule.Companion.identityStorageName(it5);
            case 5:
                String it6 = (String) obj;
                return HealthDataProviderModule.Companion.identityStorageKey(it6);
            // Cases 6–9 serve two card providers. The ManualTimeCardProvider pair lists button
            // style before image, but the MultiDeviceAccountCardProvider pair lists image first,
            // so the numbering follows no single pattern.
            case 6:
                CardButtonStyleBuilder it7 = (CardButtonStyleBuilder) obj;
                return ManualTimeCardProvider.configureButtonStyle(it7);
            case 7:
                CardImageBuilder it8 = (CardImageBuilder) obj;
                return ManualTimeCardProvider.configureImage(it8);
            case 8:
                CardImageBuilder it9 = (CardImageBuilder) obj;
                return MultiDeviceAccountCardProvider.configureImage(it9);
            case 9:
                CardButtonStyleBuilder it10 = (CardButtonStyleBuilder) obj;
                return MultiDeviceAccountCardProvider.configureButtonStyle(it10);
            // Cases 10–21 give three formatting styles four cases each, but the order differs per
            // block. For example, configureEntry is case 11 for the day-period style, 17 for the
            // offset style and 21 for the time style.
            case 10:
                ZonedDateTime it11 = (ZonedDateTime) obj;
                return LogEntryDayPeriodFormattingStyle.alwaysApplies(it11);
            case 11:
                ConfigurationEntryBuilder it12 = (ConfigurationEntryBuilder) obj;
                return LogEntryDayPeriodFormattingStyle.configureEntry(it12);
            case 12:
                Entries it13 = (Entries) obj;
                return LogEntryDayPeriodFormattingStyle.configureEntries(it13);
            case 13:
                ConfigurationBuilder it14 = (ConfigurationBuilder) obj;
                return LogEntryDayPeriodFormattingStyle.configureDateTimeBuilder(it14);
            case 14:
                ConfigurationBuilder it15 = (ConfigurationBuilder) obj;
                return LogEntryOffsetFormattingStyle.configureDateTimeBuilder(it15);
            case 15:
                ZonedDateTime it16 = (ZonedDateTime) obj;
                return LogEntryOffsetFormattingStyle.alwaysApplies(it16);
            case 16:
                Entries it17 = (Entries) obj;
                return LogEntryOffsetFormattingStyle.configureEntries(it17);
            case 17:
                ConfigurationEntryBuilder it18 = (ConfigurationEntryBuilder) obj;
                return LogEntryOffsetFormattingStyle.configureEntry(it18);
            case 18:
                ZonedDateTime it19 = (ZonedDateTime) obj;
                return LogEntryTimeFormattingStyle.alwaysApplies(it19);
            case 19:
                ConfigurationBuilder it20 = (ConfigurationBuilder) obj;
                return LogEntryTimeFormattingStyle.configureDateTimeBuilder(it20);
            case 20:
                Entries it21 = (Entries) obj;
                return LogEntryTimeFormattingStyle.configureEntries(it21);
            case 21:
                ConfigurationEntryBuilder it22 = (ConfigurationEntryBuilder) obj;
                return LogEntryTimeFormattingStyle.configureEntry(it22);
            // Cases 22–24 all take a Locale, so, as with cases 4 and 5, a wrong number passes the
            // cast unnoticed.
            case 22:
                Locale it23 = (Locale) obj;
                return AndroidResourceProviderFactoryKt.passLocale(it23);
            case 23:
                Locale it24 = (Locale) obj;
                return AndroidResourceProviderFactoryKt.echoLocale(it24);
            case 24:
                Locale it25 = (Locale) obj;
                return DefaultAndroidResourceProvider.passLocale(it25);
            case 25:
                // The argument must be an array of a reference type; String[] also passes through
                // array covariance, while a List, a single value or an int[] fails the cast.
                Object[] formatArgs = (Object[]) obj;
                return DynamicText.applyFormatArgs(formatArgs);
            case 26:
                RecordedCheckpoint chk = (RecordedCheckpoint) obj;
                return InspectionContext.formatCheckpointLine(chk);
            case 27:
                // The connection is passed on unchanged, so the delete runs on whichever
                // connection the caller holds at that moment.
                SQLiteConnection it26 = (SQLiteConnection) obj;
                return JsonDao_Impl.deleteAllItemsOnConnection(it26);
            case 28:
                r_2 it27 = (r_2) obj;
                return ComposableSingletons$MeldaLioButtonScaffoldKt.previewLazyColumnItems(it27);
            // Besides case 29, this branch takes every caseId outside 0–28, so such an instance
            // treats its argument as a LocalDate.
            default:
                LocalDate it28 = (LocalDate) obj;
                return ComposableSingletons$MeldaLioDatePickerKt.noOpDateSelected(it28);
        }
    }
}
