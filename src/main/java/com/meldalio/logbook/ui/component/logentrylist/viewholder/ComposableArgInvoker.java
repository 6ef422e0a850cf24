/*
 * Adapts many composable rendering functions to a single two-argument callback type. Each instance
 * captures an object and an int, and when called with a Composer and an Integer it forwards both,
 * along with the captured pair, to the function chosen by $id. Most branches pass straight through
 * and return the target's result. Branches 10, 12 and 13 do their own work: they look up an entry
 * for the captured int on the captured object and invoke a callback stored on that entry. The
 * fields are final, so repeated calls always see the same captured state.
 */
package com.meldalio.logbook.ui.component.logentrylist.viewholder;

import androidx.compose.runtime.Composer;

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

import h1.l0_2;

import j0.h_2;
import j0.j;

import k0.f_2;
import k0.i_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.k;

import m0.o_2;
import m0.s_2;

import ns.SourceType2;

/**
 * Both constructors fill the same three fields and differ only in parameter order, so callers can
 * pass either (int, Object, id) or (Object, int, id).
 */
public final class ComposableArgInvoker implements Function2 {
    /**
     * Forwarded as the int argument in every branch; in branches 10, 12 and 13 it is also the
     * index being looked up and the base of the offset.
     */
    public final int $arg0;
    /**
     * Selects the branch in invoke: 0 through 14 have their own cases, and every other value,
     * including 15 or a negative number, falls to the default branch.
     */
    public final int $id;
    /**
     * Cast to whatever type the selected branch expects, so pairing an id with an object of the
     * wrong type fails with ClassCastException when invoked, not when constructed.
     */
    public final Object this$0;

    public ComposableArgInvoker(int i, Object obj, int i2) {
        this.$id = i2;
        this.$arg0 = i;
        this.this$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer always arrives as obj and the Integer as obj2; unboxing obj2 throws
        // NullPointerException if it is null.
        switch (this.$id) {
            case 0:
                return LoadingFooterViewHolder.LoadingFooterComposeView.g((LoadingFooterViewHolder.LoadingFooterComposeView) this.this$0, this.$arg0, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MadeWithLoveViewHolder.MadeWithLoveComposeView.g((MadeWithLoveViewHolder.MadeWithLoveComposeView) this.this$0, this.$arg0, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return OfflineBannerViewHolder.OfflineBannerComposeView.j((OfflineBannerViewHolder.OfflineBannerComposeView) this.this$0, this.$arg0, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return MeldaLioBoxKt.e((MeldaLioBoxRadius) this.this$0, this.$arg0, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return MeldaLioButtonKt.d((MeldaLioButtonVariant) this.this$0, this.$arg0, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return MeldaLioCardKt.a((MeldaLioCardPreviewState) this.this$0, this.$arg0, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return MeldaLioAlertDialogKt.d((ComposeAlertDialogData) this.this$0, this.$arg0, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                // Branches 7 and 14 take the int before the captured object, unlike the other
                // forwarding branches.
                return ToolbarViewContentKt.k(this.$arg0, (ToolbarConfiguration.MenuItem) this.this$0, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return ToolbarViewKt.d((ToolbarConfiguration.Visible) this.this$0, this.$arg0, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return AgpRepresentationBgLevelsCardViewKt.c((AgpRepresentationBgLevelsViewModel.State) this.this$0, this.$arg0, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                j listItemProvider = (j) this.this$0;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Two flags derived from the Integer go to p0: its lowest bit, and whether its two
                // lowest bits differ from 2. For 3 that is 1 and true; for 2 it is 0 and false. A
                // false result routes control to s0 instead of the item callback.
                if (((l0_2) composer).p0(intValue & 1, (intValue & 3) != 2)) {
                    // The entry for $arg0 is fetched, and its callback receives $arg0 minus the
                    // entry's a value; with $arg0 7 and a of 5, it receives 2.
                    k interval = listItemProvider.b.c.e(this.$arg0);
                    ((h_2) interval.c).c.invoke(listItemProvider.c, Integer.valueOf(this.$arg0 - interval.a), composer, 0);
                } else {
                    ((l0_2) composer).s0();
                }
                // Returns Unit.INSTANCE whichever path was taken.
                return Unit.INSTANCE;
            case 11:
                return MeldaLioColorsKt.i((Pair[]) this.this$0, this.$arg0, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                i_2 gridItemProvider = (i_2) this.this$0;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (((l0_2) composer2).p0(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Same shape as branch 10, but the lookup goes through d rather than c, k0.j.a
                    // is the first callback argument, and 6 rather than 0 is the last.
                    k interval2 = gridItemProvider.b.d.e(this.$arg0);
                    ((f_2) interval2.c).c.invoke(k0.j.a, Integer.valueOf(this.$arg0 - interval2.a), composer2, 6);
                } else {
                    ((l0_2) composer2).s0();
                }
                return Unit.INSTANCE;
            case 13:
                o_2 layoutItemProvider = (o_2) this.this$0;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (((l0_2) composer3).p0(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Here the lookup comes from m() on b, and the callback is the entry's b
                    // field, called with s_2.a first.
                    k interval3 = layoutItemProvider.b.m().e(this.$arg0);
                    ((m0.k) interval3.c).b.invoke(s_2.a, Integer.valueOf(this.$arg0 - interval3.a), composer3, 0);
                } else {
                    ((l0_2) composer3).s0();
                }
                return Unit.INSTANCE;
            case 14:
                return QueryModifiedSinceFilterViewKt.X(this.$arg0, (SourceType2) this.this$0, (Composer) obj, ((Integer) obj2).intValue());
            // Serves id 15 and any id not listed above.
            default:
                return EnableNotificationViewKt.g((EnableNotificationViewModel.State) this.this$0, this.$arg0, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Stores exactly what the first constructor stores; the swapped order keeps the two signatures
     * distinct.
     */
    public ComposableArgInvoker(Object obj, int i, int i2) {
        this.$id = i2;
        this.this$0 = obj;
        this.$arg0 = i;
    }
}
