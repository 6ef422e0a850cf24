/*
 * Captures the arguments of a chip call so the call can be replayed with a new Composer: the click
 * handler, label and icon slots, two flags, modifier and the flag ints. The caller chooses kind in
 * the constructor. invoke casts the Composer and either hands everything plus the incoming int to
 * a MeldaLioChipKt restart function, or calls JelloComposables.selectableChip itself after
 * adjusting the stored flags. The same fields feed all three targets in the same order.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ui.jello2.JelloComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;


// Restart lambda for the chips; kind selects the target composable.
public final class ChipOrContent implements Function2 {
    /**
     * Chosen by the caller; unlike the single-kind constructors in this package, nothing here
     * limits it to a range.
     */
    public final int kind;
    public final Function0 onClick;
    public final Function2 label;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * leadingIcon and trailingIcon are Function2 slots, passed through unchanged in every branch,
     * right after the two flags.
     */
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final int changed;
    public final int defaults;

    public ChipOrContent(Function0 onClick, Function2 label, Modifier modifier, boolean firstFlag, boolean secondFlag,
            Function2 leadingIcon, Function2 trailingIcon, int changed, int defaults, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Values 0 and 1 go to the two restart functions in MeldaLioChipKt, and every other value
        // goes to selectableChip.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return MeldaLioChipKt.firstChipRestart(onClick, this.label, modifier, firstFlag, secondFlag,
                            leadingIcon, trailingIcon, changed, defaults, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return MeldaLioChipKt.secondChipRestart(onClick, this.label, modifier, firstFlag, secondFlag,
                            leadingIcon, trailingIcon, changed, defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    // Forces bit 0 on before updateChangedFlags, so changed 4 becomes 5. The
                    // incoming changedObject is not read in this branch, unlike cases 0 and 1.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    JelloComposables.selectableChip(onClick, this.label, modifier, firstFlag, secondFlag, leadingIcon,
                            trailingIcon, composer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
