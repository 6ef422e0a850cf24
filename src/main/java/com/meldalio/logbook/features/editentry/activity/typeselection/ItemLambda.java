/*
 * A two-argument function object, taking a Composer and a changed-flags integer, whose two
 * constructors each fix which body runs. The constructor taking a LocalisedActivityType sets
 * $arity to 0, and invoke then renders ActivityListItem with that item, the two flags and a
 * one-argument callback. The constructor taking a Modifier sets $arity to 1, and invoke then
 * renders WindowInsetsPreview with the modifier, the flags and a two-argument content function.
 */
package com.meldalio.logbook.features.editentry.activity.typeselection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.base.preview.windowinsetspreview.WindowInsetsPreviewKt;

import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {
    /**
     * Holds either the LocalisedActivityType or the Modifier; invoke casts it back, and the cast
     * is valid only for the constructor that set $arity.
     */
    public final Object subject;
    public final boolean flag;
    public final boolean otherFlag;
    public final Object callback;
    public final int changed;
    public final int defaults;
    // Index of the lambda body that invoke dispatches to.
    public final int $arity;

    public ItemLambda(Modifier modifier, boolean flag, boolean otherFlag, Function2 function2, int i, int i2) {
        this.$arity = 1;
        this.subject = modifier;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.callback = function2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Here the callback sits between the two booleans, unlike in the Modifier constructor; flag
     * still receives the first boolean and otherFlag the second.
     */
    public ItemLambda(ActivityTypeSelectionViewModel.LocalisedActivityType localisedActivityType, boolean flag, Function1 oneArgFunction, boolean otherFlag, int i, int i2) {
        this.$arity = 0;
        this.subject = localisedActivityType;
        this.flag = flag;
        this.callback = oneArgFunction;
        this.otherFlag = otherFlag;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int arity = this.$arity;
        Composer $composer = (Composer) rawComposer;
        int $changed = ((Integer) rawChanged).intValue();
        switch (arity) {
            case 0:
                return ActivityTypeSelectionViewKt.ActivityListItem((ActivityTypeSelectionViewModel.LocalisedActivityType) this.subject, this.flag, (Function1) this.callback, this.otherFlag, this.changed, this.defaults, $composer, $changed);
            default:
                return WindowInsetsPreviewKt.WindowInsetsPreview((Modifier) this.subject, this.flag, this.otherFlag, (Function2) this.callback, this.changed, this.defaults, $composer, $changed);
        }
    }
}
