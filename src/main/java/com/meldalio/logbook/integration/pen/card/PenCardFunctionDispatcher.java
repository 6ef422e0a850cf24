/*
 * Routes each call to invoke to one of thirty static targets, chosen by a fixed integer index, so
 * one class serves as many different one-argument functions. The targets sit in pen, CGM, health
 * data, card, time formatting, resource and inspection code. Each instance holds nothing but its
 * index, so one instance per index can be shared and reused. invoke casts the argument to the type
 * its target takes and returns the target's result unchanged.
 */
package com.meldalio.logbook.integration.pen.card;

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId;
import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId;
import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.product.di.common.MergePenModule;
import com.meldalio.logbook.product.di.integration.MergeCgmCalibrationIntegrationModule;
import com.meldalio.logbook.product.di.integration.MergeCgmMeasurementIntegrationModule;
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
import com.meldalio.time.format.android.configuration.ConfigurationBuilder;
import com.meldalio.time.format.android.configuration.ConfigurationEntryBuilder;
import com.meldalio.time.format.android.configuration.Entries;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardImageBuilder;

import kotlin.jvm.functions.Function1;

import java.time.ZonedDateTime;
import java.util.Locale;
import java.util.Set;

// Shared one-argument function object; the index selects which lambda body runs.
public final class PenCardFunctionDispatcher implements Function1 {
    /**
     * Values 0 through 28 each select one case, and every other value, negative ones included,
     * falls to the default branch. The field is final and is set only in the constructor, so the
     * target cannot change afterwards.
     */
    public final int index;

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast before the call, so an object of the wrong type throws
        // ClassCastException here instead of reaching the target. A null argument passes every
        // cast and goes to the target as it is.
        switch (this.index) {
            case 0:
                return DefaultPenCardRefreshTrigger.invoke$lambda$2((Set) obj);
            // Cases 1 and 2 reach two lambdas of the same MergePenModule method, one taking a
            // HistoryEventId and the other a String. Cases 3 and 4, and 5 and 6, pair up the same
            // way for their own modules, while 7 and 8 both take a String.
            case 1:
                return MergePenModule.Companion.createHistoryEventMapper$lambda$0((HistoryEventId) obj);
            case 2:
                return MergePenModule.Companion.createHistoryEventMapper$lambda$1((String) obj);
            case 3:
                return MergeCgmCalibrationIntegrationModule.Companion.provideCalibrationServerMapper$lambda$0((CgmCalibrationId) obj);
            case 4:
                return MergeCgmCalibrationIntegrationModule.Companion.provideCalibrationServerMapper$lambda$1((String) obj);
            case 5:
                return MergeCgmMeasurementIntegrationModule.Companion.provideMeasurementServerMapper$lambda$0((CgmMeasurementId) obj);
            case 6:
                return MergeCgmMeasurementIntegrationModule.Companion.provideMeasurementServerMapper$lambda$1((String) obj);
            case 7:
                return HealthDataProviderModule.Companion.provideHealthDataIdServerMapper$lambda$0((String) obj);
            case 8:
                return HealthDataProviderModule.Companion.provideHealthDataIdServerMapper$lambda$1((String) obj);
            case 9:
                return ManualTimeCardProvider.getCardButton$lambda$1((CardButtonStyleBuilder) obj);
            case 10:
                return ManualTimeCardProvider.getCardImage$lambda$0((CardImageBuilder) obj);
            case 11:
                return MultiDeviceAccountCardProvider.getCardImage$lambda$0((CardImageBuilder) obj);
            case 12:
                return MultiDeviceAccountCardProvider.getCardButton$lambda$1((CardButtonStyleBuilder) obj);
            // Cases 13 through 24 reach the lambdas of three formatting styles, four indices per
            // style. Each style has one index for a ZonedDateTime, a ConfigurationBuilder, an
            // Entries and a ConfigurationEntryBuilder, but the order of the four differs from
            // style to style, so look up the exact case.
            case 13:
                return LogEntryDayPeriodFormattingStyle.format$lambda$0((ZonedDateTime) obj);
            case 14:
                return LogEntryDayPeriodFormattingStyle.format$lambda$2$lambda$1((ConfigurationEntryBuilder) obj);
            case 15:
                return LogEntryDayPeriodFormattingStyle.format$lambda$2((Entries) obj);
            case 16:
                return LogEntryDayPeriodFormattingStyle.format$lambda$3((ConfigurationBuilder) obj);
            case 17:
                return LogEntryOffsetFormattingStyle.format$lambda$3((ConfigurationBuilder) obj);
            case 18:
                return LogEntryOffsetFormattingStyle.format$lambda$0((ZonedDateTime) obj);
            case 19:
                return LogEntryOffsetFormattingStyle.format$lambda$2((Entries) obj);
            case 20:
                return LogEntryOffsetFormattingStyle.format$lambda$2$lambda$1((ConfigurationEntryBuilder) obj);
            case 21:
                return LogEntryTimeFormattingStyle.format$lambda$0((ZonedDateTime) obj);
            case 22:
                return LogEntryTimeFormattingStyle.format$lambda$2((ConfigurationBuilder) obj);
            case 23:
                return LogEntryTimeFormattingStyle.format$lambda$4((Entries) obj);
            case 24:
                return LogEntryTimeFormattingStyle.format$lambda$4$lambda$3((ConfigurationEntryBuilder) obj);
            case 25:
                return AndroidResourceProviderFactoryKt.createProvider((Locale) obj);
            case 26:
                return AndroidResourceProviderFactoryKt.createFactory((Locale) obj);
            case 27:
                return DefaultAndroidResourceProvider.create((Locale) obj);
            // The argument must be an array whose runtime type fits Object[], such as String[]. A
            // primitive array such as int[] fails this cast.
            case 28:
                return DynamicText.of((Object[]) obj);
            // An out-of-range index does not fail here. It is handled as a request to build an
            // InspectionContext and then throws on the cast unless the argument is a
            // RecordedCheckpoint or null.
            default:
                return InspectionContext.fromCheckpoint((RecordedCheckpoint) obj);
        }
    }

    /**
     * Any int is accepted without a range check.
     */
    public PenCardFunctionDispatcher(int i) {
        this.index = i;
    }
}
