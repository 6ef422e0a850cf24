/*
 * Routes a dialog result, together with the stored delegate, to one of three handlers in
 * SettingsGeneralDialogsKt: index 0 takes an Integer pump index, index 1 a CharSequence name, and
 * any other index a List of meters.
 */
package com.meldalio.logbook.feature.settings.general;

import kotlin.jvm.functions.Function1;

import java.util.List;

// Shared lambda class; the index selects which callback receives the dialog result.
public final class SettingsGeneralDialogValueFunction implements Function1 {
    public final int index;
    public final Function1 delegate;

    public SettingsGeneralDialogValueFunction(Function1 delegate, int index) {
        this.index = index;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (index) {
            case 0:
                // Unboxing means a null result throws NullPointerException here, before the
                // handler runs.
                int i = (Integer) p1;
                return SettingsGeneralDialogsKt.onInsulinPumpIndexSelected(delegate, i);
            case 1:
                return SettingsGeneralDialogsKt.onMonsterNameEntered(delegate, (CharSequence) p1);
            default:
                return SettingsGeneralDialogsKt.onBloodGlucoseMetersSelected(delegate, (List) p1);
        }
    }
}
