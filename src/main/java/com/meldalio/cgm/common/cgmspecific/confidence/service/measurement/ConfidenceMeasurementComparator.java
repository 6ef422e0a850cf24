/*
 * Adapts a two-argument function into a Comparator. Selector 0 routes the comparison through
 * ConfidenceMeasurementService.compareWithFunction, and any other value calls the function
 * directly.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class ConfidenceMeasurementComparator implements Comparator {
    public final int switching_field;
    public final Function2 function;

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                return ConfidenceMeasurementService.compareWithFunction(this.function, obj, obj2);
            default:
                // The function's result must be a Number. intValue truncates, so a Double of 0.7
                // becomes 0 and the two elements compare as equal.
                return ((Number) this.function.invoke(obj, obj2)).intValue();
        }
    }

    public ConfidenceMeasurementComparator(int switchingField, Function2 function2) {
        this.switching_field = switchingField;
        this.function = function2;
    }
}
