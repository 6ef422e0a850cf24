/*
 * Captures the arguments of either a progress indicator or a Container call so either can be
 * replayed with a new Composer. Each constructor fixes kind and stores its two differently typed
 * values in the shared Object fields modifierOrStyle and sizeOrContent. color, changed and
 * defaults are common to both. invoke casts the fields back by kind. Kind 0 calls
 * progressIndicatorRestart with the incoming int; otherwise it calls JelloComponents.Container
 * directly with adjusted flags.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.ui.base.component.shared.MeldaLioComponentSize;

import app.compose6.JelloComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import coroutines.TextStyle2;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Restart lambda for the progress indicator (kind 0) and a styled content container (kind 1).
public final class ProgressIndicatorOrContent implements Function2 {
    public final int kind;
    /**
     * A long passed unchanged to both targets, as the first argument of Container and the second
     * of progressIndicatorRestart.
     */
    public final long color;
    public final Object modifierOrStyle;
    public final Object sizeOrContent;
    public final int changed;
    public final int defaults;

    /**
     * Sets kind 0; modifierOrStyle gets the Modifier and sizeOrContent the size, which invoke's
     * case 0 casts back.
     */
    public ProgressIndicatorOrContent(Modifier modifier, long color, MeldaLioComponentSize size, int changed, int defaults) {
        kind = 0;
        this.modifierOrStyle = modifier;
        this.color = color;
        this.sizeOrContent = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.modifierOrStyle;
                    MeldaLioComponentSize size = (MeldaLioComponentSize) this.sizeOrContent;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return MeldaLioProgressIndicatorKt.progressIndicatorRestart(modifier, color, size, this.changed,
                            defaults, composer, intValue);
                }
            default:
                {
                    TextStyle2 style = (TextStyle2) this.modifierOrStyle;
                    Function2 content = (Function2) this.sizeOrContent;
                    Composer composer = (Composer) composerObject;
                    // Sets bit 0 before updateChangedFlags, so changed 8 becomes 9; changedObject
                    // is not read in this branch.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    JelloComponents.Container(color, style, content, composer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 1, so modifierOrStyle must hold a TextStyle2 and sizeOrContent a Function2. The
     * other constructor stores a Modifier and a MeldaLioComponentSize there.
     */
    public ProgressIndicatorOrContent(long color, TextStyle2 style, Function2 content, int changed, int defaults) {
        kind = 1;
        this.color = color;
        this.modifierOrStyle = style;
        this.sizeOrContent = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
