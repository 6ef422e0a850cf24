/*
 * Captures the arguments of one checkbox call so the call can be replayed later with a new
 * Composer. invoke reads kind. For 0 it forwards everything, plus the incoming int, to
 * MeldaLioCheckboxKt.checkboxRestart. For any other value it calls AlertContent.checkbox itself
 * with adjusted flags. All fields are final and set once in the constructor, so every replay uses
 * the same captured values.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import app.util2.AlertContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;


// Restart lambda for the boolean checkbox; kind selects the target composable.
public final class CheckboxOrGroupContent implements Function2 {
    /**
     * 0 picks checkboxRestart; every other value, not only 1, falls to the AlertContent.checkbox
     * branch.
     */
    public final int kind;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean otherFlag;
    public final int changed;
    public final int defaults;

    public CheckboxOrGroupContent(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            boolean otherFlag, int changed, int defaults, int kind) {
        this.kind = kind;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.otherFlag = otherFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return MeldaLioCheckboxKt.checkboxRestart(checked, this.onCheckedChange, modifier, enabled, otherFlag,
                            changed, defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    // Sets bit 0 of the stored flags before updateChangedFlags, so a stored
                    // changed of 6 enters as 7; the incoming int from changedObject is not used in
                    // this branch.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AlertContent.checkbox(checked, this.onCheckedChange, modifier, enabled, otherFlag, composer,
                            updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
