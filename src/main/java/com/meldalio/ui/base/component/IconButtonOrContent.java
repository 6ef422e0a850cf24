/*
 * Captures the arguments of an icon button call so it can be replayed with a new Composer: icon,
 * click handler, modifier, variant, colors, description, two int values, enabled and the flag
 * ints. The caller picks kind in the constructor. invoke casts the Composer and narrows variant
 * and colors to the types that kind expects. Kind 0 then forwards everything plus the incoming int
 * to iconButtonRestart. Any other kind calls JelloIconButton directly with adjusted flags.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import com.meldalio.ui.base.component.shared.MeldaLioContainerColors;

import icon.IconData;

import jello.colors.ButtonVariant;
import jello.colors.JelloIconButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import app.ui.theme2.JelloContainerColors;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Restart lambda for the icon buttons; kind selects the target composable.
public final class IconButtonOrContent implements Function2 {
    public final int kind;
    public final IconData icon;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Holds a MeldaLioIconButtonVariant for kind 0 and a ButtonVariant otherwise. colors likewise
     * holds MeldaLioContainerColors or JelloContainerColors. The caller-supplied kind must match
     * what was stored, or invoke throws ClassCastException.
     */
    public final Enum variant;
    public final Object colors;
    public final String contentDescription;
    /**
     * firstValue and secondValue are passed through unchanged in both branches, right after
     * contentDescription.
     */
    public final int firstValue;
    public final int secondValue;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    /**
     * Stores every argument as given; nothing checks that variant and colors suit kind until
     * invoke casts them.
     */
    public IconButtonOrContent(IconData icon, Function0 onClick, Modifier modifier, Enum variant, Object colors,
            String contentDescription, int firstValue, int secondValue, boolean enabled, int changed, int defaults,
            int kind) {
        this.kind = kind;
        this.icon = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.variant = variant;
        this.colors = colors;
        this.contentDescription = contentDescription;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                {
                    MeldaLioIconButtonVariant variant = (MeldaLioIconButtonVariant) this.variant;
                    MeldaLioContainerColors colors = (MeldaLioContainerColors) this.colors;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return MeldaLioIconButtonKt.iconButtonRestart(icon, this.onClick, modifier, variant, colors,
                            contentDescription, firstValue, secondValue, enabled, changed, defaults, composer, intValue);
                }
            default:
                {
                    ButtonVariant variant = (ButtonVariant) this.variant;
                    JelloContainerColors colors = (JelloContainerColors) this.colors;
                    Composer composer = (Composer) composerObject;
                    // Sets bit 0 of the stored flags before updateChangedFlags, so changed 2
                    // becomes 3; the incoming changedObject is not read in this branch.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Both branches pass the same arguments in the same order; only the variant
                    // and colors types and the flag handling differ.
                    JelloIconButtonKt.JelloIconButton(icon, this.onClick, modifier, variant, colors, contentDescription,
                            firstValue, secondValue, enabled, composer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
