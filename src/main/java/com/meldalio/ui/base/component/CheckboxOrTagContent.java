/*
 * Stores the arguments of either a selected-state checkbox or a tag so either call can be replayed
 * with a new Composer. Each constructor fixes kind and puts its differently typed values into the
 * same two Object fields, stateOrText and onClickOrColors. invoke switches on kind, casts those
 * fields back to the types that constructor stored, and passes them to the matching restart
 * function. The captured flags and the incoming int go along with them.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import com.meldalio.ui.base.component.shared.MeldaLioContainerColors;

import kotlin.jvm.functions.Function2;

// Restart lambda shared by the checkbox (kind 0) and the tag (kind 1).
public final class CheckboxOrTagContent implements Function2 {
    public final int kind;
    /**
     * Holds a MeldaLioCheckboxSelectedState for kind 0 and a String for kind 1. invoke casts it by
     * kind, so it must stay paired with the constructor that set kind.
     */
    public final Object stateOrText;
    /**
     * Holds a Function0 click handler for kind 0 and a MeldaLioContainerColors for kind 1, cast
     * back in invoke the same way as stateOrText.
     */
    public final Object onClickOrColors;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changed;
    public final int defaults;

    public CheckboxOrTagContent(MeldaLioCheckboxSelectedState state, Function0 onClick, Modifier modifier, boolean firstFlag,
            boolean secondFlag, int changed, int defaults) {
        kind = 0;
        this.stateOrText = state;
        this.onClickOrColors = onClick;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The constructors only ever set 0 or 1, so the default branch is reached only for the
        // tag.
        switch (kind) {
            case 0:
                {
                    MeldaLioCheckboxSelectedState state = (MeldaLioCheckboxSelectedState) this.stateOrText;
                    Function0 onClick = (Function0) this.onClickOrColors;
                    Composer composer = (Composer) composerObject;
                    // Unboxing a null changedObject would throw NullPointerException here, before
                    // the restart call.
                    int intValue = (Integer) changedObject;
                    return MeldaLioCheckboxKt.selectedStateCheckboxRestart(state, onClick, modifier, firstFlag, secondFlag,
                            changed, defaults, composer, intValue);
                }
            default:
                {
                    String text = (String) this.stateOrText;
                    MeldaLioContainerColors colors = (MeldaLioContainerColors) this.onClickOrColors;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // The argument order differs from the checkbox branch: firstFlag comes before
                    // modifier and colors, matching the second constructor's parameter order.
                    return MeldaLioTagKt.tagRestart(text, firstFlag, modifier, colors, secondFlag, changed, defaults,
                            composer, intValue);
                }
        }
    }

    public CheckboxOrTagContent(String text, boolean firstFlag, Modifier modifier, MeldaLioContainerColors colors,
            boolean secondFlag, int changed, int defaults) {
        kind = 1;
        this.stateOrText = text;
        this.firstFlag = firstFlag;
        this.modifier = modifier;
        this.onClickOrColors = colors;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }
}
