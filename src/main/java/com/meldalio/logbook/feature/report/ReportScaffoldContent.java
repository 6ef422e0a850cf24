/*
 * Puts three different callbacks behind one Function2: the report view body, a scaffold layout
 * measure step, and a call that forwards to k.a. Each constructor fixes kind and stores its
 * arguments in the captured fields, in an order that differs per constructor, and invoke switches
 * on kind to cast those fields back. The scaffold path measures the top bar, snackbar, floating
 * action button and bottom bar slots, works out the FAB and snackbar bottom offsets, and writes
 * the content padding into the shared holder. It then measures the main content and hands every
 * placeable and offset to s6_2.
 */
package com.meldalio.logbook.feature.report;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.logbook.feature.report.cgm.CgmReportViewModel;
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewModel;

import kotlin.jvm.functions.Function1;

import app.picker.s6_2;
import app.picker.t2_2;
import app.picker.u6_2;
import app.picker.v6_2;
import app.picker.w6;

import h0.h2_2;
import h0.i3_2;
import h0.l2_2;

import app.ui.composables.k;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import mu.r_2;
import mu.x_2;

import kotlinx.coroutines.flow.Flow;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Measurable;
import u2.z1_2;

import ui.jello2.m_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambdas of the report screen; {@code kind} selects which body runs.
 */
public final class ReportScaffoldContent implements Function2 {
    /**
     * Set by the constructor: 0 for the report body, 1 for the scaffold layout, 2 for the k.a
     * call; invoke sends any value other than 0 or 1 to the k.a branch.
     */
    public final int kind;

    public final Object captured1;
    public final Object captured2;
    public final lu.e_2 captured3;
    public final lu.e_2 captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;
    /**
     * Compose changed mask for kinds 0 and 2; kind 1 uses it to hold the FAB position code
     * instead.
     */
    public final int changed;

    public ReportScaffoldContent(Modifier modifier, qr.c_2 state, Function2 leadingContent, Function2 headlineContent, Function2 supportingContent, Function2 trailingContent, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.kind = 2;
        this.captured1 = modifier;
        this.captured2 = state;
        this.captured3 = leadingContent;
        this.captured4 = headlineContent;
        this.captured5 = supportingContent;
        this.captured6 = trailingContent;
        this.captured7 = onClick;
        this.changed = changed;
    }

    /**
     * The captured fields are not filled in parameter order here: onCgmEvent goes to captured4,
     * logbookInput to captured5, cgmInput to captured6 and cgmState to captured7, and case 0 of
     * invoke reads them back with the same mapping.
     */
    public ReportScaffoldContent(ReportViewModel.State reportState, LogbookReportViewModel.State logbookState, Function1 onLogbookEvent, Flow logbookInput, CgmReportViewModel.State cgmState, Function1 onCgmEvent, Flow cgmInput, int changed) {
        this.kind = 0;
        this.captured1 = reportState;
        this.captured2 = logbookState;
        this.captured3 = onLogbookEvent;
        this.captured5 = logbookInput;
        this.captured7 = cgmState;
        this.captured4 = onCgmEvent;
        this.captured6 = cgmInput;
        this.changed = changed;
    }

    /**
     * No changed mask is stored here; the changed field carries fabPosition, which the layout
     * branch reads back as its position code.
     */
    public ReportScaffoldContent(i3_2 contentWindowInsets, Function2 topBar, Function2 snackbarHost, Function2 floatingActionButton, int fabPosition, Function2 bottomBar, u6_2 paddingHolder, Function2 content) {
        this.kind = 1;
        this.captured1 = contentWindowInsets;
        this.captured2 = topBar;
        this.captured3 = snackbarHost;
        this.captured4 = floatingActionButton;
        this.changed = fabPosition;
        this.captured5 = bottomBar;
        this.captured6 = paddingHolder;
        this.captured7 = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Casts obj to Composer, and obj2 must be a boxed Integer or the cast fails.
                return ReportViewKt.reportViewBody((ReportViewModel.State) this.captured1, (LogbookReportViewModel.State) this.captured2, (Function1) this.captured3, (Flow) this.captured5, (CgmReportViewModel.State) this.captured7, (Function1) this.captured4, (Flow) this.captured6, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return invoke((z1_2) obj, (u3.a_2) obj2);
            default:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
        }
    }

    // Measures the scaffold slots, publishes the content padding and places everything.
    private Object invoke(z1_2 scope, u3.a_2 constraints) {
        i3_2 insets = (i3_2) this.captured1;
        Function2 topBar = (Function2) this.captured2;
        Function2 snackbarHost = (Function2) this.captured3;
        Function2 floatingActionButton = (Function2) this.captured4;
        Function2 bottomBar = (Function2) this.captured5;
        u6_2 paddingHolder = (u6_2) this.captured6;
        Function2 content = (Function2) this.captured7;
        float fabSpacing = v6_2.a;
        int layoutWidth = u3.a_2.i(constraints.a);
        int layoutHeight = u3.a_2.h(constraints.a);
        // Built from the incoming constraints through u3.a_2.b; the top bar, bottom bar and main
        // content are measured against it directly.
        long looseConstraints = u3.a_2.b(constraints.a, 0, 0, 0, 0, 10);
        int leftInset = insets.a(scope, scope.getLayoutDirection());
        int rightInset = insets.c(scope, scope.getLayoutDirection());
        int bottomInset = insets.d(scope);
        Placeable topBarPlaceable = ((Measurable) r_2.g1(scope.f(w6.TopBar, topBar))).P(looseConstraints);
        Measurable snackbarMeasurable = (Measurable) r_2.g1(scope.f(w6.Snackbar, snackbarHost));
        // Snackbar and FAB are measured against the loose constraints passed through u3.b_2.i with
        // these negative totals; for example, a left inset of 40, a right inset of 0 and a bottom
        // inset of 60 give -40 and -60.
        int horizontalOffset = -leftInset - rightInset;
        int verticalOffset = -bottomInset;
        Placeable snackbarPlaceable = snackbarMeasurable.P(u3.b_2.i(horizontalOffset, looseConstraints, verticalOffset));
        Placeable fabPlaceable = ((Measurable) r_2.g1(scope.f(w6.Fab, floatingActionButton))).P(u3.b_2.i(horizontalOffset, looseConstraints, verticalOffset));
        int fabWidth = fabPlaceable.a;
        int fabPosition = this.changed;
        t2_2 fabPlacement;
        // A FAB slot that measures 0 by 0 counts as absent, and the null placement later skips the
        // FAB offset entirely.
        if (fabWidth == 0 && fabPlaceable.b == 0) {
            fabPlacement = null;
        } else {
            int fabHeight = fabPlaceable.b;
            int fabLeft;
            // Position 0 pins the FAB to the left in Ltr and to the right otherwise, 2 and 3 do
            // the reverse, and any other code centres it; with width 1080, FAB 168, left inset 40
            // and right 0, the centre gives (1080 - 168 + 40 - 0) / 2 = 476.
            if (fabPosition == 0) {
                if (scope.getLayoutDirection() == m_2.Ltr) {
                    fabLeft = scope.B(fabSpacing) + leftInset;
                } else {
                    fabLeft = layoutWidth - scope.B(fabSpacing) - fabWidth - rightInset;
                }
            } else if (fabPosition != 2 && fabPosition != 3) {
                fabLeft = (layoutWidth - fabWidth + leftInset - rightInset) / 2;
            } else if (scope.getLayoutDirection() != m_2.Ltr) {
                fabLeft = scope.B(fabSpacing) + leftInset;
            } else {
                fabLeft = layoutWidth - scope.B(fabSpacing) - fabWidth - rightInset;
            }
            fabPlacement = new t2_2(fabLeft, fabWidth, fabHeight);
        }
        Placeable bottomBarPlaceable = ((Measurable) r_2.g1(scope.f(w6.BottomBar, bottomBar))).P(looseConstraints);
        int bottomBarWidth = bottomBarPlaceable.a;
        int snackbarOffset = 0;
        boolean isBottomBarEmpty = bottomBarWidth == 0 && bottomBarPlaceable.b == 0;
        Integer fabOffsetFromBottom;
        if (fabPlacement != null) {
            int fabPlacementHeight = fabPlacement.c;
            int offset;
            int extra;
            // With a non-empty bottom bar and a position other than 3, the offset is bar height +
            // FAB height + spacing. Position 3 or no bar gives spacing + FAB height + bottom
            // inset. If scope.B(fabSpacing) returns 48, a 200 bar and a 168 FAB give 416.
            if (!isBottomBarEmpty && fabPosition != 3) {
                offset = bottomBarPlaceable.b + fabPlacementHeight;
                extra = scope.B(fabSpacing);
            } else {
                offset = scope.B(fabSpacing) + fabPlacementHeight;
                extra = insets.d(scope);
            }
            fabOffsetFromBottom = extra + offset;
        } else {
            fabOffsetFromBottom = null;
        }
        int snackbarHeight = snackbarPlaceable.b;
        // An empty snackbar keeps snackbarOffset at 0; otherwise it stacks on the FAB offset if
        // there is one, else on the bottom bar height, else on the bottom inset; with no FAB, a
        // 200 bar and a 150 snackbar, it is 350.
        if (snackbarHeight != 0) {
            int bottomOffset;
            if (fabOffsetFromBottom != null) {
                bottomOffset = fabOffsetFromBottom;
            } else {
                Integer bottomBarHeight = bottomBarPlaceable.b;
                if (isBottomBarEmpty) {
                    bottomBarHeight = null;
                }
                bottomOffset = bottomBarHeight != null ? bottomBarHeight.intValue() : insets.d(scope);
            }
            snackbarOffset = bottomOffset + snackbarHeight;
        }
        h0.m1_2 insetsPadding = new h0.m1_2(insets, scope);
        // Top and bottom padding fall back to the inset values when their bar measured 0 by 0;
        // otherwise they come from scope.Y of that bar's height.
        float topPadding = topBarPlaceable.a == 0 && topBarPlaceable.b == 0 ? insetsPadding.d() : scope.Y(topBarPlaceable.b);
        float bottomPadding = isBottomBarEmpty ? insetsPadding.a() : scope.Y(bottomBarPlaceable.b);
        float startPadding = h2_2.k(insetsPadding, scope.getLayoutDirection());
        float endPadding = h2_2.j(insetsPadding, scope.getLayoutDirection());
        l2_2 contentPadding = new l2_2(startPadding, topPadding, endPadding, bottomPadding);
        // Stored before the MainContent slot is measured, so the holder already carries this
        // pass's padding when that slot is measured.
        paddingHolder.a.setValue(contentPadding);
        Placeable contentPlaceable = ((Measurable) r_2.g1(scope.f(w6.MainContent, content))).P(looseConstraints);
        s6_2 placement = new s6_2(contentPlaceable, topBarPlaceable, snackbarPlaceable, layoutWidth, insets, scope, layoutHeight, snackbarOffset, bottomBarPlaceable, fabPlacement, fabPlaceable, fabOffsetFromBottom);
        // The layout takes the incoming width and height from the constraints; s6_2 receives every
        // placeable and offset worked out above.
        return scope.f0(layoutWidth, layoutHeight, x_2.a, placement);
    }

    private final Unit invoke(Composer composer, int i) {
        // Passes the captured arguments on in constructor order and ORs 1 into the changed mask
        // before RecomposeScopeImplKt.updateChangedFlags.
        k.a(((Modifier) this.captured1), (qr.c_2) this.captured2, (Function2) this.captured3, (Function2) this.captured4, (Function2) this.captured5, (Function2) this.captured6, (kotlin.jvm.functions.Function0) this.captured7, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
