/*
 * Captures everything needed to configure the temp basal rate range picker. When invoked with a
 * RangeValuePickerBuilderScope, it passes all seven captured values plus that scope to
 * TempBasalRatePicker.configurePicker and returns the result. There is no kind field here, so
 * every call takes the same single path.
 */
package com.meldalio.logbook.features.editentry;

import com.meldalio.ui.components.dialog.valuepicker.RangeValuePickerBuilderScope;

import java.text.NumberFormat;

import conversion.ValueConverter;
import kotlin.jvm.functions.Function1;

public final class TempBasalRatePickerScopeFunction implements Function1 {
    public final ValueConverter labelProvider;
    /**
     * minValue and maxValue are forwarded unchanged. This class checks neither their order nor
     * whether technicalValues lies within them.
     */
    public final int maxValue;
    public final int minValue;
    public final NumberFormat numberFormat;
    public final TempBasalRatePicker picker;
    public final String tempBasalActivated;
    public final Iterable technicalValues;

    /**
     * Constructor order matters: minValue comes before technicalValues and maxValue after it, and
     * configurePicker receives them in that same order.
     */
    public TempBasalRatePickerScopeFunction(String str, TempBasalRatePicker tempBasalRatePicker, ValueConverter valueConverter, int i, Iterable iterable, int i2, NumberFormat numberFormat) {
        this.tempBasalActivated = str;
        this.picker = tempBasalRatePicker;
        this.labelProvider = valueConverter;
        this.minValue = i;
        this.technicalValues = iterable;
        this.maxValue = i2;
        this.numberFormat = numberFormat;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        NumberFormat numberFormat = this.numberFormat;
        // The argument must be a RangeValuePickerBuilderScope, or the cast throws
        // ClassCastException.
        RangeValuePickerBuilderScope rangeValuePickerBuilderScope = (RangeValuePickerBuilderScope) obj;
        return TempBasalRatePicker.configurePicker(this.tempBasalActivated, this.picker, this.labelProvider, this.minValue, this.technicalValues, this.maxValue, numberFormat, rangeValuePickerBuilderScope);
    }
}
