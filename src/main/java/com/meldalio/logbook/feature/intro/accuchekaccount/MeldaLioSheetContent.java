/*
 * Captures everything needed to redraw a welcome view: the content callback, the sheet state and
 * two integer flag values. invoke, given a Composer and an integer, re-runs the selected view with
 * those same inputs. The stored values never change after construction, so each call repeats the
 * original arguments; only the Composer and the final integer come from the caller.
 */
package com.meldalio.logbook.feature.intro.accuchekaccount;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.intro.meldalio.MeldaLioWelcomeViewKt;
import com.meldalio.ui.base.component.MeldaLioSheetState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that re-runs the welcome view selected by {@link #kind} with its captured arguments.
 */
public final class MeldaLioSheetContent implements Function2 {
    /**
     * Kind 0 recomposes the Accu-Chek account welcome view. Any other value recomposes the meldaLio
     * welcome view.
     */
    public final int kind;
    public final Function1 content;
    public final MeldaLioSheetState sheetState;
    /**
     * Both flag values are passed through unchanged, in this order, right after the sheet state.
     * The constructor takes them in the same order, before kind.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public MeldaLioSheetContent(Function1 content, MeldaLioSheetState meldaLioSheetState, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.sheetState = meldaLioSheetState;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both branches use one argument order, so the two recompose functions must keep
                // matching parameter lists for this class to serve both.
                return AccuChekAccountWelcomeViewKt.recomposeAccuChekAccountWelcomeView(this.content, this.sheetState, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MeldaLioWelcomeViewKt.recomposeMeldaLioWelcomeView(this.content, this.sheetState, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
