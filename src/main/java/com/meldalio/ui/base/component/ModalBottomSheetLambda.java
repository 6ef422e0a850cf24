/*
 * Captures the arguments of a modal bottom sheet call so that invoke(composer, int) can run it
 * again. Variant 0 forwards them to MeldaLioModalBottomSheetKt.modalBottomSheet and returns its
 * result. Variant 1 forwards them to hb_2.c and returns Unit. Three fields are typed Object
 * because their stored types depend on the constructor, and each branch casts them back to those
 * types.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function4;

import app.picker.hb_2;
import app.picker.kb_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.support.x_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModalBottomSheetLambda implements Function2 {
    // Selects which composable invoke() restarts.
    public final /* synthetic */ int variant;
    /**
     * A Function0 for variant 0, an x_2 for variant 1.
     */
    public final /* synthetic */ Object callback;
    public final /* synthetic */ Modifier modifier;
    /**
     * A MeldaLioSheetState for variant 0, a ComposableLambda for variant 1.
     */
    public final /* synthetic */ Object state;
    public final /* synthetic */ boolean primaryFlag;
    public final /* synthetic */ boolean secondaryFlag;
    public final /* synthetic */ Function2 slot;
    /**
     * A Function4 for variant 0, a kb_2 for variant 1.
     */
    public final /* synthetic */ Object content;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    /**
     * Variant 0: callback is a kotlin.jvm.functions.Function0, state a MeldaLioSheetState and content a Function4. changed and
     * defaults pass through unchanged.
     */
    public /* synthetic */ ModalBottomSheetLambda(kotlin.jvm.functions.Function0 callback, Modifier modifier, MeldaLioSheetState state, boolean primaryFlag, boolean secondaryFlag, Function2 slot, Function4 content, int changed, int defaults) {
        this.variant = 0;
        this.callback = callback;
        this.modifier = modifier;
        this.state = state;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.slot = slot;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the constructors set variant, to 0 or 1, so the default branch means variant 1.
        switch (this.variant) {
            case 0:
                {
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.callback;
                    MeldaLioSheetState state = (MeldaLioSheetState) this.state;
                    Function4 content = (Function4) this.content;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    // The caller's int goes last, after the stored changed and defaults, and the
                    // callee's return value is passed back as is.
                    return MeldaLioModalBottomSheetKt.modalBottomSheet(callback, this.modifier, state, this.primaryFlag, this.secondaryFlag, this.slot, content, this.changed, this.defaults, composer, intValue);
                }
            default:
                {
                    x_2 callback = (x_2) this.callback;
                    ComposableLambda state = (ComposableLambda) this.state;
                    kb_2 content = (kb_2) this.content;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Bit 0 is forced on before updateChangedFlags, so a stored changed of 0
                    // enters as 1 and one of 3 stays 3.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Argument order is callback, state, content, modifier, the two flags, slot,
                    // then the composer, the derived changed value and defaults.
                    hb_2.c(callback, state, content, this.modifier, this.primaryFlag, this.secondaryFlag, this.slot, composer, updatedChanged, this.defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 1 stores callback, state and content as x_2, ComposableLambda and kb_2. Modifier comes fourth
     * here, unlike the variant 0 constructor, matching the call in the default branch.
     */
    public /* synthetic */ ModalBottomSheetLambda(x_2 callback, ComposableLambda state, kb_2 content, Modifier modifier, boolean primaryFlag, boolean secondaryFlag, Function2 slot, int changed, int defaults) {
        this.variant = 1;
        this.callback = callback;
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.slot = slot;
        this.changed = changed;
        this.defaults = defaults;
    }
}
