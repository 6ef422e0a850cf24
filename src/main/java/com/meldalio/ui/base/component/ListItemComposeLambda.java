/*
 * Captures the arguments of a list item call so that invoke(composer, int) can run it again.
 * Variants 0, 1 and 2 call the radio button, toggle or checkbox list item function in
 * MeldaLioListItemKt, passing the stored changed and flags plus the caller's int unchanged.
 * Variant 3 instead calls pt.c_2.a with String texts, a Function0 and a MutableInteractionSource.
 * It derives its changed value from the stored one and ignores the caller's int. The Object-typed
 * fields hold different types per variant, so each branch casts them back, and a field/variant
 * mismatch throws ClassCastException.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListItemComposeLambda implements Function2 {
    // Selects which composable invoke() restarts.
    public final /* synthetic */ int variant;
    /**
     * Holds a MeldaLioComponentBackground for variants 0 to 2 and a String for variant 3.
     */
    public final /* synthetic */ Object background;
    public final /* synthetic */ Modifier modifier;
    /**
     * Holds a Function1 for variants 0 to 2 and a String for variant 3.
     */
    public final /* synthetic */ Object label;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ Function2 content;
    public final /* synthetic */ Function2 trailingContent;
    /**
     * Declared as lu.e_2 yet assigned a Function0 or a Function2 depending on the constructor.
     * Every branch casts it back to the type its constructor stored.
     */
    public final /* synthetic */ lu.e_2 callback;
    /**
     * Holds a Function2 for variants 0 to 2 and a MutableInteractionSource for variant 3.
     */
    public final /* synthetic */ Object auxiliary;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int flags;

    /**
     * This constructor always selects variant 3, which runs the default branch. That branch reads
     * background and label as String, callback as kotlin.jvm.functions.Function0 and auxiliary as MutableInteractionSource.
     */
    public /* synthetic */ ListItemComposeLambda(String background, Modifier modifier, String label, boolean enabled, Function2 content, Function2 trailingContent, kotlin.jvm.functions.Function0 callback, MutableInteractionSource auxiliary, int changed, int flags) {
        this.variant = 3;
        this.background = background;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.content = content;
        this.trailingContent = trailingContent;
        this.callback = callback;
        this.auxiliary = auxiliary;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Variants 0 to 2 share one argument order that starts with enabled, modifier and
        // background; only the target function differs.
        switch (this.variant) {
            case 0:
                {
                    MeldaLioComponentBackground background = (MeldaLioComponentBackground) this.background;
                    Function1 onCheckedChange = (Function1) this.label;
                    Function2 callback = (Function2) this.callback;
                    Function2 auxiliary = (Function2) this.auxiliary;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    return MeldaLioListItemKt.updateMeldaLioListItemRadioButton(this.enabled, this.modifier, background, onCheckedChange, this.content, this.trailingContent, callback, auxiliary, this.changed, this.flags, composer, intValue);
                }
            case 1:
                {
                    MeldaLioComponentBackground background = (MeldaLioComponentBackground) this.background;
                    Function1 onCheckedChange = (Function1) this.label;
                    Function2 callback = (Function2) this.callback;
                    Function2 auxiliary = (Function2) this.auxiliary;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    return MeldaLioListItemKt.updateMeldaLioListItemToggle(this.enabled, this.modifier, background, onCheckedChange, this.content, this.trailingContent, callback, auxiliary, this.changed, this.flags, composer, intValue);
                }
            case 2:
                {
                    MeldaLioComponentBackground background = (MeldaLioComponentBackground) this.background;
                    Function1 onCheckedChange = (Function1) this.label;
                    Function2 callback = (Function2) this.callback;
                    Function2 auxiliary = (Function2) this.auxiliary;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    return MeldaLioListItemKt.updateMeldaLioListItemCheckbox(this.enabled, this.modifier, background, onCheckedChange, this.content, this.trailingContent, callback, auxiliary, this.changed, this.flags, composer, intValue);
                }
            default:
                {
                    String background = (String) this.background;
                    String label = (String) this.label;
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.callback;
                    MutableInteractionSource auxiliary = (MutableInteractionSource) this.auxiliary;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Bit 0 is set before the stored value goes through updateChangedFlags, so a
                    // stored 4 enters as 5 and a stored 5 enters unchanged.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // The argument order here differs from variants 0 to 2: background comes
                    // first, enabled fourth, and flags follows the composer and the derived
                    // changed value.
                    pt.c_2.a(background, this.modifier, label, this.enabled, this.content, this.trailingContent, callback, auxiliary, composer, updatedChanged, this.flags);
                    // Returns Unit itself rather than the callee's result, unlike variants 0 to 2.
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Only variants 0, 1 and 2 fit this constructor. Any other value reaches the default branch,
     * whose String cast of a MeldaLioComponentBackground throws ClassCastException.
     */
    public /* synthetic */ ListItemComposeLambda(boolean enabled, Modifier modifier, MeldaLioComponentBackground background, Function1 onCheckedChange, Function2 content,
            Function2 trailingContent, Function2 callback, Function2 auxiliary, int changed, int flags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.modifier = modifier;
        this.background = background;
        // The checked-change callback is kept in label, which is why label is typed Object and
        // cast to Function1 in variants 0 to 2.
        this.label = onCheckedChange;
        this.content = content;
        this.trailingContent = trailingContent;
        this.callback = callback;
        this.auxiliary = auxiliary;
        this.changed = changed;
        this.flags = flags;
    }
}
