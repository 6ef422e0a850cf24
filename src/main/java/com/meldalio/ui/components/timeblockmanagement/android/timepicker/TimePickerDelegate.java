/*
 * Routes one Function1 callback to one of four static TimePickerCoordinator methods, picked by a
 * variant fixed at construction, so one class serves several callbacks that share the same
 * coordinator. The argument is cast to whatever the chosen method takes. Callers must pass a Time
 * for variants 0 and 1, a RangeValuePickerBuilderScope for variant 2, and a Location otherwise; a
 * mismatched argument throws ClassCastException.
 */
package com.meldalio.ui.components.timeblockmanagement.android.timepicker;

import com.meldalio.architecture.navigation.location.Location;
import com.meldalio.ui.components.dialog.valuepicker.RangeValuePickerBuilderScope;
import com.meldalio.ui.components.timeblockmanagement.Time;

import kotlin.jvm.functions.Function1;

public final class TimePickerDelegate implements Function1 {
    public final int variant;
    public final TimePickerCoordinator coordinator;

    public TimePickerDelegate(TimePickerCoordinator coordinator, int variant) {
        this.variant = variant;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke(Object argument) {
        int i = this.variant;

        TimePickerCoordinator coordinator = this.coordinator;

        switch (i) {
            case 0:
                return TimePickerCoordinator.formatTime(coordinator, (Time) argument);
            case 1:
                return TimePickerCoordinator.formatTimeLabel(coordinator, (Time) argument);
            case 2:
                return TimePickerCoordinator.configurePicker(coordinator, (RangeValuePickerBuilderScope) argument);
            // Every variant other than 0, 1 or 2, negative values included, ends up in
            // finishLocation.
            default:
                return TimePickerCoordinator.finishLocation(coordinator, (Location) argument);
        }
    }
}
