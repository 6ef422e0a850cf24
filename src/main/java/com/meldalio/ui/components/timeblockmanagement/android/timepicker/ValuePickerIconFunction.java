/*
 * Stateless Function1 that casts its argument to ValuePickerIconScope, forwards it to
 * TimePickerCoordinator.titleIcon and returns that result.
 */
package com.meldalio.ui.components.timeblockmanagement.android.timepicker;

import com.meldalio.ui.components.dialog.valuepicker.ValuePickerBuilderScope;

import kotlin.jvm.functions.Function1;

public final class ValuePickerIconFunction implements Function1 {
    @Override
    public final Object invoke(Object scope) {
        return TimePickerCoordinator.titleIcon((ValuePickerBuilderScope.ValuePickerIconScope) scope);
    }
}
