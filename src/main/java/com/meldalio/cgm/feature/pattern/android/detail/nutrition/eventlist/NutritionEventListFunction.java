/*
 * Maps an integer index, fixed at construction, onto one of nine static calls so a single
 * Function1 class can stand in for several one-argument callbacks. Indexes 0 to 7 go to the date
 * formatting style helpers, and any other index goes to the expanded entry reset on a
 * RecyclerView. Each branch casts its argument, so the caller must pair each index with the
 * matching argument type.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.meldalio.time.format.android.configuration.ConfigurationBuilder;
import com.meldalio.time.format.android.configuration.ConfigurationEntryBuilder;
import com.meldalio.time.format.android.configuration.Entries;

import java.time.LocalDate;

public final class NutritionEventListFunction implements Function1 {

    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final int functionIndex;

    public NutritionEventListFunction(int i) {
        this.functionIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong argument type for the chosen index fails with ClassCastException at the cast.
        // For example, a LocalDate passed with index 2 fails because that branch expects Entries.
        switch (this.functionIndex) {
            case 0:
                return NutritionPatternDateFormatter.NutritionPatternDateFormattingStyle.formatDate((LocalDate) obj);
            case 1:
                return NutritionPatternDateFormatter.NutritionPatternDateFormattingStyle.formatDateVariant((LocalDate) obj);
            case 2:
                return NutritionPatternDateFormatter.NutritionPatternDateFormattingStyle.configureEntries((Entries) obj);
            case 3:
                return NutritionPatternDateFormatter.NutritionPatternDateFormattingStyle.configure((ConfigurationBuilder) obj);
            case 4:
                return NutritionPatternDateFormatter.NutritionPatternDateFormattingStyle.configureEntry((ConfigurationEntryBuilder) obj);
            case 5:
                return NutritionPatternDateFormatter.NutritionPatternDateFormattingStyle.configureEntryVariant((ConfigurationEntryBuilder) obj);
            case 6:
                return NutritionPatternDateFormatter.NutritionPatternDateFormattingStyle.configureEntryOtherVariant((ConfigurationEntryBuilder) obj);
            case 7:
                return NutritionPatternDateFormatter.NutritionPatternDateFormattingStyle.formatDateOtherVariant((LocalDate) obj);
            default:
                return NutritionOccurrenceRowKt.invokeExpandedEntryReset((RecyclerView) obj);
        }
    }
}
