package com.meldalio.logbook.feature.location.views;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.util2.ComposableFunctionsKt;

import kotlin.jvm.functions.Function1;

import app.dispatch6.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Two-way composable callback. The constructor used fixes the variant, so `argument` always holds
 * the type that branch casts to: a Modifier for variant 1 and an Function1 for variant 0.
 */
public final class EditLocationComposableLambda implements Function2 {

    // Selects which of the two wrapped composable calls this instance makes.
    public final int variant;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object argument;
    public final int changed;

    public EditLocationComposableLambda(Modifier modifier, boolean firstFlag, boolean secondFlag, int changed) {
        this.variant = 1;
        this.argument = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    public EditLocationComposableLambda(int changed, boolean firstFlag, boolean secondFlag, Function1 callback) {
        this.variant = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.argument = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.variant) {
            case 0:
                return EditLocationViewKt.toggleContent(this.firstFlag, this.secondFlag, (Function1) this.argument, this.changed, (Composer) rawComposer, ((Integer) rawChanged).intValue());
            default:
                // Only this branch forces bit 0 of `changed` on and passes it through r_2.x. The
                // caller's own value is ignored here, while the first branch forwards both values
                // as they are.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableFunctionsKt.flagContent((Modifier) this.argument, this.firstFlag, this.secondFlag, (Composer) rawComposer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
