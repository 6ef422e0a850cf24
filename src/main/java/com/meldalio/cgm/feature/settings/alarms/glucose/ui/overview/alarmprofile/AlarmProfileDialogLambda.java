/*
 * Holds two Function0 callbacks and, when invoked as a composable, passes both with the caller's
 * changed flags to a dialog button renderer and returns its result: kind 0 uses the alarm profile
 * disable dialog's button row, and any other kind uses the unsaved-changes dialog buttons.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile;

import androidx.compose.runtime.Composer;

import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.UnsavedChangesDialogKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class AlarmProfileDialogLambda implements Function2 {
    public final int kind;
    public final Function0 primary;
    public final Function0 secondary;

    public AlarmProfileDialogLambda(Function0 primary, Function0 secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Both casts happen before the switch, so a non-Composer or non-Integer argument fails the
        // same way for every kind.
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                return AlarmProfileDisableDialogKt.buttonRow(this.primary, this.secondary, composer, changed);
            default:
                return UnsavedChangesDialogKt.invokeDialogButtons(this.primary, this.secondary, composer, changed);
        }
    }
}
