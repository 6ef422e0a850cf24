/*
 * Captures the arguments of one toggle call and replays them through a two-argument function.
 * classId 0 goes to invokeToggle with the stored changed and defaults plus the incoming flags, and
 * any other id renders ToggleContent directly.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import togglecomponent.ToggleContent;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleLambda implements Function2 {
    public final int classId;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ToggleLambda(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, int changed, int defaults, int classId) {
        this.classId = classId;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        int intValue;
        switch (this.classId) {
            case 0:
                // Incoming flags matter only here; the other branch ignores them.
                intValue = ((Integer) flags).intValue();
                return MeldaLioToggleKt.invokeToggle(this.checked, this.onCheckedChange, this.modifier, this.enabled, this.changed, this.defaults, (Composer) composer, intValue);
            default:
                // The stored changed is ORed with 1 and passed through updateChangedFlags, so a
                // stored 4 becomes 5 before the call. Unit is returned since the call's value is
                // not forwarded.
                ToggleContent.render(this.checked, this.onCheckedChange, this.modifier, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
