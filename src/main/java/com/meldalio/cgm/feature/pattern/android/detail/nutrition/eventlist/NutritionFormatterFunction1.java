/*
 * Routes a single-argument call to one of the date-formatting helpers in
 * NutritionPatternDateFormatter.NutritionPatternDateFormattingStyle, or to the log-entries
 * RecyclerView update, using a selector fixed at construction. Unlike DelegatingFunction1 it
 * captures no object, so each target receives only the invoke argument.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.time.format.android.configuration.ConfigurationBuilder;
import com.meldalio.time.format.android.configuration.ConfigurationEntryBuilder;
import com.meldalio.time.format.android.configuration.Entries;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;

// Shared lambda class; classId selects which formatting or view callback is invoked.
public final class NutritionFormatterFunction1 implements Function1 {
    /**
     * Values 0 to 7 have explicit cases; 8 and any other value reach updateLogEntriesView.
     * Example: 1 formats an end date from a LocalDate argument.
     */
    public final int classId;

    public NutritionFormatterFunction1(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return NutritionPatternDateFormatter.NutritionPatternDateFormattingStyle.formatStartDate((LocalDate) obj);
            case 1:
                return NutritionPatternDateFormatter.NutritionPatternDateFormattingStyle.formatEndDate((LocalDate) obj);
            case 2:
                // Cases 2 to 6 take configuration objects rather than dates, so the caller must
                // pass Entries, ConfigurationBuilder or ConfigurationEntryBuilder to match the
                // selector.
                return NutritionPatternDateFormatter.NutritionPatternDateFormattingStyle.configureEntries((Entries) obj);
            case 3:
                return NutritionPatternDateFormatter.NutritionPatternDateFormattingStyle.configureFormat((ConfigurationBuilder) obj);
            case 4:
                return NutritionPatternDateFormatter.NutritionPatternDateFormattingStyle.configureDayEntry((ConfigurationEntryBuilder) obj);
            case 5:
                return NutritionPatternDateFormatter.NutritionPatternDateFormattingStyle.configureMonthEntry((ConfigurationEntryBuilder) obj);
            case 6:
                return NutritionPatternDateFormatter.NutritionPatternDateFormattingStyle.configureYearEntry((ConfigurationEntryBuilder) obj);
            case 7:
                return NutritionPatternDateFormatter.NutritionPatternDateFormattingStyle.formatSingleDate((LocalDate) obj);
            default:
                // The argument here must be the RecyclerView that shows the log entries.
                return NutritionOccurrenceRowKt.updateLogEntriesView((RecyclerView) obj);
        }
    }
}
