/*
 * One two-argument function (Composer and boxed int) that serves nine different composable calls.
 * The integer $r8$classId picks the branch in invoke, and six Object slots plus one int slot carry
 * that branch's captured arguments. Each constructor fixes or accepts the id and fills the slots
 * in the layout its branch casts back out. The slots are untyped, so a constructor must store
 * values in exactly the positions and types its branch reads. Otherwise invoke fails with
 * ClassCastException rather than at construction. Branches 0 to 2 pass the invoke int or fixed
 * flags, and the rest derive flags from the captured int.
 */
package com.meldalio.logbook.feature.learnmore;

import a4.k;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import appearance.CardAppearance;

import kotlin.jvm.functions.Function3;

import app.util2.AppHelpers;

import app.feature.support.ab_2;
import app.feature.support.ba_2;
import app.feature.support.db_2;
import app.feature.support.u6_2;

import app.datepicker.DateFormatters;

import app.ui.util2.JelloDatePickerUtils;

import ui.compose.tooltip.b1_2;

import e2.t_2;

import h0.h3_2;

import androidx.compose.runtime.ComposerImpl;
import h1.r_2;

import h3.h_2;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import slotrow.SlotRowKt;

import style.ComponentStyle;

import u2.v0_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LearnMoreComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke. Ids 0 to 7 have their own case, and any larger or negative
     * value runs the FormattedDateField branch.
     */
    public final int $r8$classId;
    /**
     * Captured int. Depending on the branch it is passed through as a value, combined with 1 to
     * build changed flags, or handed to updateChangedFlags.
     */
    public final int f$6;
    /**
     * f$0 to f$5 hold branch-specific arguments as Object. Their meaning changes with the id: for
     * example, f$0 is a top bar in cases 1 and 2 but a Modifier in cases 3, 4 and 6.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;

    /**
     * Fixes the id to 1 and fills the slots in the order case 1 casts them, with the b1_2 state in
     * f$4.
     */
    public LearnMoreComposableLambda(int value, Function2 topBar, Function3 main, Function2 footerBar, Function2 snackbarHost, b1_2 uiState, Function2 topBarColors) {
        this.$r8$classId = 1;
        this.f$6 = value;
        this.f$0 = topBar;
        this.f$1 = main;
        this.f$2 = footerBar;
        this.f$3 = snackbarHost;
        this.f$4 = uiState;
        this.f$5 = topBarColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Every case except 0 returns Unit.INSTANCE. Case 0 returns whatever invokeValue returns.
        switch (this.$r8$classId) {
            case 0:
                {
                    k state = (k) this.f$0;
                    h_2 value = (h_2) this.f$1;
                    a4.e_2 lower = (a4.e_2) this.f$2;
                    a4.e_2 upper = (a4.e_2) this.f$3;
                    a4.e_2 excluded = (a4.e_2) this.f$4;
                    String label = (String) this.f$5;
                    // This branch passes both the captured int and the raw invoke int through,
                    // without building flags itself.
                    return LearnMoreRangesViewKt.invokeValue(state, value, lower, upper, excluded, label, this.f$6, composer, intValue);
                }
            case 1:
                {
                    Function2 topBar = (Function2) this.f$0;
                    Function3 main = (Function3) this.f$1;
                    Function2 footerBar = (Function2) this.f$2;
                    Function2 snackbarHost = (Function2) this.f$3;
                    b1_2 uiState = (b1_2) this.f$4;
                    Function2 topBarColors = (Function2) this.f$5;
                    // The low two bits of the invoke int decide whether any input changed. For
                    // example, an int of 2 gives 2 & 3 = 2, so changed is false and skipping
                    // becomes possible, while an int of 3 gives 3 and forces changed to true.
                    boolean changed = (intValue & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // shouldExecute receives changed and the lowest bit. When it returns false,
                    // skipToGroupEnd runs instead, and u6_2.b is not called on that pass.
                    if (composerImpl.shouldExecute(changed, intValue & 1)) {
                        // The trailing 0 passes no changed flags, unlike case 2, which passes
                        // updateChangedFlags(1).
                        u6_2.b(this.f$6, topBar, main, footerBar, snackbarHost, uiState, topBarColors, composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function2 topBar2 = (Function2) this.f$0;
                    Function3 main2 = (Function3) this.f$1;
                    Function2 footerBar2 = (Function2) this.f$2;
                    Function2 snackbarHost2 = (Function2) this.f$3;
                    h3_2 uiState2 = (h3_2) this.f$4;
                    Function2 topBarColors2 = (Function2) this.f$5;
                    // This branch does not consult shouldExecute and always calls u6_2.b. The
                    // flags come from updateChangedFlags(1) rather than from the invoke int.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    u6_2.b(this.f$6, topBar2, main2, footerBar2, snackbarHost2, uiState2, topBarColors2, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Modifier modifier = (Modifier) this.f$0;
                    db_2 state2 = (db_2) this.f$1;
                    ba_2 data = (ba_2) this.f$2;
                    v0_2 currentNavHost = (v0_2) this.f$3;
                    p0.e_2 tabIndicatorDefaultStyle = (p0.e_2) this.f$4;
                    p0.e_2 tabsDefaultStyle = (p0.e_2) this.f$5;
                    // Setting bit 1 before updateChangedFlags means a captured int of 6 is passed
                    // in as 7, and an int that already has bit 1 set is unchanged. Cases 4, 6, 7
                    // and the default build their flags the same way.
                    ab_2.i(modifier, state2, data, currentNavHost, tabIndicatorDefaultStyle, tabsDefaultStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Modifier modifier2 = (Modifier) this.f$0;
                    ComponentStyle state3 = (ComponentStyle) this.f$1;
                    Function2 label2 = (Function2) this.f$2;
                    Function2 leading = (Function2) this.f$3;
                    Function2 supporting = (Function2) this.f$4;
                    Function2 trailing = (Function2) this.f$5;
                    SlotRowKt.SlotRow(modifier2, state3, label2, leading, supporting, trailing, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ComposableLambda content = (ComposableLambda) this.f$0;
                    Boolean isPreview = (Boolean) this.f$2;
                    // Here the OR with 1 comes after updateChangedFlags rather than before, so the
                    // result always has bit 1 set, whatever updateChangedFlags returns.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.f$6) | 1;
                    // The Object slots f$1, f$3, f$4 and f$5 are forwarded uncast. Only isPreview
                    // from f$2 is cast, to Boolean.
                    content.d(this.f$1, isPreview, this.f$3, this.f$4, this.f$5, composer, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Modifier modifier3 = (Modifier) this.f$0;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.f$1;
                    CardAppearance appearance = (CardAppearance) this.f$2;
                    t_2 color = (t_2) this.f$3;
                    ComponentStyle style = (ComponentStyle) this.f$4;
                    Function3 content = (Function3) this.f$5;
                    AppHelpers.JelloCard(modifier3, onClick, appearance, color, style, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // The label comes from f$5 and the second label from f$0. This matches the
                    // slot layout of the String-first constructor, which stores them in that
                    // crossed order.
                    String label = (String) this.f$5;
                    String secondLabel = (String) this.f$0;
                    DatePickerState startState = (DatePickerState) this.f$1;
                    DatePickerColors colors = (DatePickerColors) this.f$2;
                    DateFormatters dateFormatters = (DateFormatters) this.f$3;
                    Modifier modifier4 = (Modifier) this.f$4;
                    JelloDatePickerUtils.DatePickerField(label, secondLabel, startState, colors, dateFormatters, modifier4, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    String label = (String) this.f$5;
                    String secondLabel = (String) this.f$0;
                    // In this branch f$1 must be a Long and f$3 a DateTimeFormatter. Case 7
                    // instead expects a DatePickerState and DateFormatters in the same slots.
                    Long selectedDate = (Long) this.f$1;
                    DatePickerColors colors = (DatePickerColors) this.f$2;
                    DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) this.f$3;
                    Modifier modifier5 = (Modifier) this.f$4;
                    JelloDatePickerUtils.FormattedDateField(label, secondLabel, selectedDate, colors, dateTimeFormatter, modifier5, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$6 | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes the id to 2. It uses the same slot layout as the class-1 constructor but stores an
     * h3_2 state in f$4, which case 2 casts back out.
     */
    public LearnMoreComposableLambda(int value, Function2 topBar, Function3 main, Function2 footerBar, Function2 snackbarHost, h3_2 uiState, Function2 topBarColors, int ignored) {
        this.$r8$classId = 2;
        this.f$6 = value;
        this.f$0 = topBar;
        this.f$1 = main;
        this.f$2 = footerBar;
        this.f$3 = snackbarHost;
        this.f$4 = uiState;
        this.f$5 = topBarColors;
    }

    /**
     * General form, in which the caller supplies the id. The six objects must already be in the
     * order and types the chosen branch casts, because nothing is checked until invoke runs.
     */
    public LearnMoreComposableLambda(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int value, int classId) {
        this.$r8$classId = classId;
        this.f$0 = arg0;
        this.f$1 = arg1;
        this.f$2 = arg2;
        this.f$3 = arg3;
        this.f$4 = arg4;
        this.f$5 = arg5;
        this.f$6 = value;
    }

    /**
     * Stores label in f$5 and secondLabel in f$0, the crossed positions that case 7 and the
     * default branch read. date and formatter stay Object so that one constructor covers both the
     * DatePickerState/DateFormatters pair and the Long/DateTimeFormatter pair.
     */
    public LearnMoreComposableLambda(String label, String secondLabel, Object date, DatePickerColors colors, Object formatter, Modifier modifier, int value, int classId) {
        this.$r8$classId = classId;
        this.f$5 = label;
        this.f$0 = secondLabel;
        this.f$1 = date;
        this.f$2 = colors;
        this.f$3 = formatter;
        this.f$4 = modifier;
        this.f$6 = value;
    }

    /**
     * Fixes the id to 5. The content lambda goes in f$0 and isPreview in f$2, the two slots case 5
     * casts, and the remaining slots are forwarded uncast.
     */
    public LearnMoreComposableLambda(ComposableLambda content, Object arg1, Boolean isPreview, Object arg3, Object arg4, Object arg5, int value) {
        this.$r8$classId = 5;
        this.f$0 = content;
        this.f$1 = arg1;
        this.f$2 = isPreview;
        this.f$3 = arg3;
        this.f$4 = arg4;
        this.f$5 = arg5;
        this.f$6 = value;
    }
}
