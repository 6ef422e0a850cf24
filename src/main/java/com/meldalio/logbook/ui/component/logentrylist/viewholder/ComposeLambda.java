/*
 * A single Function2 class serves many different composable callbacks. The kind field picks a
 * branch in invoke, which casts the captured object to that branch's type and forwards it,
 * together with intParam and the caller's Composer and int, to a composable function. Kinds 10, 12
 * and 13 instead use intParam to find an interval, reduce intParam to an index within it and run
 * that interval's content lambda; when p0 returns false they call s0 instead. Every kind outside 0
 * to 14 goes to the notification content.
 */
package com.meldalio.logbook.ui.component.logentrylist.viewholder;

import androidx.compose.runtime.Composer;

import app.util.w_2;

import com.meldalio.logbook.common.notification.navigation.EnableNotificationViewModel;
import com.meldalio.logbook.common.notification.ui.EnableNotificationViewKt;
import com.meldalio.logbook.feature.agponboarding.card.agprepresentationbglevels.AgpRepresentationBgLevelsCardViewKt;
import com.meldalio.logbook.feature.agponboarding.card.agprepresentationbglevels.AgpRepresentationBgLevelsViewModel;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;
import com.meldalio.ui.base.MeldaLioColorsKt;
import com.meldalio.ui.base.component.MeldaLioBoxKt;
import com.meldalio.ui.base.component.MeldaLioBoxRadius;
import com.meldalio.ui.base.component.MeldaLioButtonKt;
import com.meldalio.ui.base.component.MeldaLioButtonVariant;
import com.meldalio.ui.base.component.MeldaLioCardKt;
import com.meldalio.ui.base.component.MeldaLioCardPreviewState;
import com.meldalio.ui.components.dialog.alert.compose.ComposeAlertDialogData;
import com.meldalio.ui.components.dialog.alert.compose.MeldaLioAlertDialogKt;
import com.meldalio.ui.components.toolbar.ToolbarConfiguration;
import com.meldalio.ui.components.toolbar.compose.ToolbarViewContentKt;
import com.meldalio.ui.components.toolbar.compose.ToolbarViewKt;

import app.dispatch6.l0_2;

import j0.h_2;
import j0.j;

import k0.f_2;
import k0.i_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import compose.lazy.k;

import m0.o_2;
import m0.s_2;

import datamodel.SourceType2;

public final class ComposeLambda implements Function2 {
    /**
     * This value picks the branch in invoke: 0 to 14 each have their own case, and any other value
     * takes the default branch.
     */
    public final int kind;
    /**
     * This value is forwarded unchanged to the forwarding kinds. In kinds 10, 12 and 13 it is
     * looked up with intervals.e and then offset by interval.a.
     */
    public final int intParam;
    /**
     * Its runtime type must match the cast of the chosen kind, for example a MeldaLioButtonVariant
     * for kind 4; otherwise invoke throws ClassCastException.
     */
    public final Object captured;

    public ComposeLambda(int intParam, Object captured, int kind) {
        this.kind = kind;
        this.intParam = intParam;
        this.captured = captured;
    }

    /**
     * invoke returns whatever the chosen helper returns; the three interval branches always return
     * Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawInt) {
        // Unboxing happens before any branch runs, so a null second argument throws
        // NullPointerException and a non-Integer one throws ClassCastException.
        int intArg = (Integer) rawInt;
        int kind = this.kind;
        int intParam = this.intParam;
        switch (kind) {
            case 0:
                return LoadingFooterViewHolder.LoadingFooterComposeView.recomposeContent((LoadingFooterViewHolder.LoadingFooterComposeView) this.captured, intParam, (Composer) rawComposer, intArg);
            case 1:
                return MadeWithLoveViewHolder.MadeWithLoveComposeView.recomposeContent((MadeWithLoveViewHolder.MadeWithLoveComposeView) this.captured, intParam, (Composer) rawComposer, intArg);
            case 2:
                return OfflineBannerViewHolder.OfflineBannerComposeView.recomposeContent((OfflineBannerViewHolder.OfflineBannerComposeView) this.captured, intParam, (Composer) rawComposer, intArg);
            case 3:
                return MeldaLioBoxKt.recomposeMeldaLioBox((MeldaLioBoxRadius) this.captured, intParam, (Composer) rawComposer, intArg);
            case 4:
                return MeldaLioButtonKt.recomposeMeldaLioButton((MeldaLioButtonVariant) this.captured, intParam, (Composer) rawComposer, intArg);
            case 5:
                return MeldaLioCardKt.recomposeMeldaLioCard((MeldaLioCardPreviewState) this.captured, intParam, (Composer) rawComposer, intArg);
            case 6:
                return MeldaLioAlertDialogKt.recomposeMeldaLioAlertDialog((ComposeAlertDialogData) this.captured, intParam, (Composer) rawComposer, intArg);
            case 7:
                // Unlike the other forwarding kinds, kinds 7 and 14 pass intParam first and the
                // captured object second.
                return ToolbarViewContentKt.drawOverflowItemIcon(intParam, (ToolbarConfiguration.MenuItem) this.captured, (Composer) rawComposer, intArg);
            case 8:
                return ToolbarViewKt.recomposeToolbarView((ToolbarConfiguration.Visible) this.captured, intParam, (Composer) rawComposer, intArg);
            case 9:
                return AgpRepresentationBgLevelsCardViewKt.cardView((AgpRepresentationBgLevelsViewModel.State) this.captured, intParam, (Composer) rawComposer, intArg);
            case 10: {
                j itemContent = (j) this.captured;
                Composer composer = (Composer) rawComposer;
                // p0 receives the low bit and a test of the two lowest bits: intArg 2 gives 0 and
                // false, intArg 3 gives 1 and true, and intArg 0 gives 0 and true.
                int lowBit = intArg & 1;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.p0(lowBit, (intArg & 3) != 2)) {
                    w_2 intervals = itemContent.b.c;
                    // intervals.e gets the raw intParam, and the returned interval supplies a,
                    // subtracted below, and c, which is cast to the content type.
                    k interval = intervals.e(intParam);
                    // index relative to the start of the interval
                    int localIndex = intParam - interval.a;
                    h_2 intervalContent = (h_2) interval.c;
                    Integer localIndexValue = Integer.valueOf(localIndex);
                    Integer changedValue = 0;
                    // Kind 10 passes itemContent.c with 0 as the last argument, while kind 12
                    // passes i_2.a with 6 and kind 13 passes s_2.a with 0.
                    intervalContent.c.invoke(itemContent.c, localIndexValue, composer, changedValue);
                } else {
                    // This branch is taken when p0 returns false: no interval is looked up and no
                    // item content runs.
                    composerImpl.s0();
                }
                return Unit.INSTANCE;
            }
            case 11:
                return MeldaLioColorsKt.invokeMeldaLioColorsPreviewAt((Pair[]) this.captured, intParam, (Composer) rawComposer, intArg);
            case 12: {
                k0.h_2 itemContent = (k0.h_2) this.captured;
                Composer composer = (Composer) rawComposer;
                int lowBit = intArg & 1;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.p0(lowBit, (intArg & 3) != 2)) {
                    // The steps match kind 10, but the intervals come from field d of
                    // itemContent.b and the lambda is c of an f_2.
                    w_2 intervals = itemContent.b.d;
                    k interval = intervals.e(intParam);
                    int localIndex = intParam - interval.a;
                    f_2 intervalContent = (f_2) interval.c;
                    Integer localIndexValue = Integer.valueOf(localIndex);
                    Integer changedValue = 6;
                    intervalContent.c.invoke(i_2.a, localIndexValue, composer, changedValue);
                } else {
                    composerImpl.s0();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                o_2 itemContent = (o_2) this.captured;
                Composer composer = (Composer) rawComposer;
                int lowBit = intArg & 1;
                l0_2 composerImpl = (l0_2) composer;
                if (composerImpl.p0(lowBit, (intArg & 3) != 2)) {
                    // Here the intervals come from calling m() on itemContent.b, and the lambda
                    // invoked is field b of an m0.k.
                    w_2 intervals = itemContent.b.m();
                    k interval = intervals.e(intParam);
                    int localIndex = intParam - interval.a;
                    m0.k intervalContent = (m0.k) interval.c;
                    Integer localIndexValue = Integer.valueOf(localIndex);
                    Integer changedValue = 0;
                    intervalContent.b.invoke(s_2.a, localIndexValue, composer, changedValue);
                } else {
                    composerImpl.s0();
                }
                return Unit.INSTANCE;
            }
            case 14:
                return QueryModifiedSinceFilterViewKt.sourceTypeRadioButton(intParam, (SourceType2) this.captured, (Composer) rawComposer, intArg);
            // Any unexpected kind lands here, so it fails with ClassCastException unless captured
            // happens to be an EnableNotificationViewModel.State.
            default:
                return EnableNotificationViewKt.invokeEnableNotificationContent((EnableNotificationViewModel.State) this.captured, intParam, (Composer) rawComposer, intArg);
        }
    }

    /**
     * This constructor sets the same fields as the first one, with captured and intParam swapped
     * in the parameter list; kind stays last in both.
     */
    public ComposeLambda(Object captured, int intParam, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.intParam = intParam;
    }
}
