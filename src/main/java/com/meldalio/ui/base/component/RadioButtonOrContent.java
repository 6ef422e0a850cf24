/*
 * Captures a selection flag, click handler, modifier, enabled flag and flag ints so a radio button
 * or toggle switch call can be replayed with a new Composer. The caller picks kind. invoke calls
 * radioButtonContent with the incoming int for 0, and IconUtils.ToggleSwitch directly with
 * adjusted flags for any other value.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import app.util2.IconUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;


// Restart lambda for the radio button (kind 0) and the toggle switch (kind 1).
public final class RadioButtonOrContent implements Function2 {
    /**
     * Any value other than 0 selects ToggleSwitch; both targets take the same stored arguments in
     * the same order.
     */
    public final int kind;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public RadioButtonOrContent(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, int changed,
            int defaults, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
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
                    return MeldaLioRadioButtonKt.radioButtonContent(selected, this.onClick, modifier, enabled, changed,
                            defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    // Sets bit 0 before updateChangedFlags, so changed 0 becomes 1; changedObject
                    // is not used in this branch.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    IconUtils.ToggleSwitch(selected, this.onClick, modifier, enabled, composer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
