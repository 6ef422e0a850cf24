/*
 * Packs up to five captured values and a changed mask into one Function2, then on invoke casts
 * them to the parameter types of the target chosen by classId and calls it with the incoming
 * Composer. Id 0 forwards the raw mask and the unboxed second argument and returns the result of
 * RangesPageContent$lambda$1; ids 1 to 6 and the default instead pass a mask rebuilt through
 * updateChangedFlags and return Unit.INSTANCE. Fields are final, so repeated invocations pass
 * identical captures.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.targetrange.TargetRangeUiState;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import app.feature.support.b5_2;
import app.feature.support.j0_2;
import app.feature.support.qb_2;
import app.feature.support.y3_2;
import app.feature.support.y6;

import app.compat.g_2;

import h0.c1_2;
import h0.k;
import h0.n_2;

import h1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import qr.h_2;

import z.g1_2;
import z.i1_2;
import z.y_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PageComposableFunction implements Function2 {
    /**
     * Field names fit the id 0 layout only; other ids reuse the same five slots for unrelated
     * types, for example id 3 keeps a String in $pageState and a Modifier in $onPageAction.
     */
    public final Object $asState$delegate;
    public final int $changed;
    public final Object $onPageAction;
    public final Object $pageState;
    public final int classId;
    public final Object $target;
    public final Object $valueFormatter;

    /**
     * Always sets classId to 0 and takes target before asStateDelegate, the opposite order of the
     * general constructor, so a call moved between the two constructors must swap those two
     * arguments.
     */
    public PageComposableFunction(TargetRangeUiState pageState, Function1 onPageAction, Flow target, GlucoseConcentrationFormatter valueFormatter, Function1 asStateDelegate, int changed) {
                this.classId = 0;
                this.$pageState = pageState;
                this.$onPageAction = onPageAction;
                this.$target = target;
                this.$valueFormatter = valueFormatter;
                this.$asState$delegate = asStateDelegate;
                this.$changed = changed;
            }

    /**
     * Stores the values untyped and checks nothing, so a value of the wrong type for the chosen id
     * fails only later, when invoke casts it.
     */
    public PageComposableFunction(Object pageState, Object onPageAction, Object asStateDelegate, Object target, Object valueFormatter, int changed, int classId) {
        this.classId = classId;
        this.$pageState = pageState;
        this.$onPageAction = onPageAction;
        this.$asState$delegate = asStateDelegate;
        this.$target = target;
        this.$valueFormatter = valueFormatter;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Cases 1 to 4 never read obj2, so a null second argument passes there, while cases 0, 5,
        // 6 and the default unbox it and throw on null.
        switch (this.classId) {
            case 0:
                return RangesPageContentKt.RangesPageContent$lambda$1((TargetRangeUiState) this.$pageState, (Function1) this.$onPageAction, (Flow) this.$target, (GlucoseConcentrationFormatter) this.$valueFormatter, (Function1) this.$asState$delegate, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // ORs bit 0 into the stored mask before passing it through updateChangedFlags; the
                // same expression is repeated in cases 2, 3, 4, 6 and the default.
                y3_2.a((j0_2) this.$pageState, (b5_2) this.$onPageAction, (y6) this.$asState$delegate, (qb_2) this.$target, (ComposableLambda) this.$valueFormatter, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 2:
                h0.b_2.b((Modifier) this.$pageState, (k) this.$onPageAction, (n_2) this.$asState$delegate, (c1_2) this.$target, (ComposableLambda) this.$valueFormatter, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 3:
                g_2.d((String) this.$pageState, (Modifier) this.$onPageAction, (kotlin.jvm.functions.Function0) this.$asState$delegate, (h_2) this.$target, (nq.a_2) this.$valueFormatter, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 4:
                g_2.c((kotlin.jvm.functions.Function0) this.$pageState, (h_2) this.$onPageAction, (nq.a_2) this.$asState$delegate, (Modifier) this.$target, (ComposableLambda) this.$valueFormatter, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                ((ComposableLambda) this.$pageState).g(this.$onPageAction, this.$asState$delegate, this.$target, this.$valueFormatter, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed) | 1);
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                ty.a_2.d((String) this.$pageState, (String) this.$onPageAction, (Modifier) this.$asState$delegate, (h_2) this.$target, (Function2) this.$valueFormatter, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                // These three casts run before obj2 is unboxed, so a wrong field type throws
                // ClassCastException even when obj2 is null; $asState$delegate and $target are
                // passed uncast.
                i1_2 firstArgument = (i1_2) this.$pageState;
                g1_2 secondArgument = (g1_2) this.$onPageAction;
                y_2 fifthArgument = (y_2) this.$valueFormatter;
                ((Integer) obj2).intValue();
                z.d_2.d(firstArgument, secondArgument, this.$asState$delegate, this.$target, fifthArgument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
