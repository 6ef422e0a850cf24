/*
 * Packs the arguments of one composable call into a Function2 so it can be run later with a
 * Composer and an int. invoke unboxes that int and hands the stored values, plus changed and
 * defaults, to the one function chosen by variant. Each constructor writes its values into fieldA
 * to fieldE in the slot order the matching case reads back, so the constructor used and the
 * variant must agree. The fields are plain Object, so a mismatch is only caught as a
 * ClassCastException when invoke runs. Variants 0 to 7 each call a distinct function, and any
 * other value falls to the default branch.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import measure.RangeState;
import measure.TextMeasure;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.hoverable.l2_2;

import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.AlarmProfileDisableDialogKt;
import com.meldalio.logbook.feature.learnmore.LearnMoreRangesViewKt;
import com.meldalio.ui.base.component.MeldaLioAvatarColors;
import com.meldalio.ui.base.component.MeldaLioAvatarKt;
import com.meldalio.ui.base.component.MeldaLioDataUnitKt;
import com.meldalio.ui.base.component.MeldaLioTooltipKt;
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize;
import com.meldalio.ui.components.onboarding.internal.OnboardingPage;
import com.meldalio.ui.components.onboarding.view.OnboardingPageViewKt;
import com.meldalio.ui.components.onboarding.view.state.RichContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.compose.components.ColorProvider;

import app.dispatch6.r_2;

import coroutines.TextStyle2;

import app.ui.theme2.ButtonSize;

import avatar.JelloAvatarColors;

import app.util2.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Composable lambda shared by several call sites; the variant selects which composable is invoked
// and how the captured values are passed on.
public final class ActivityPatternComposableLambda implements Function2 {
    /**
     * Picks the branch in invoke. Three constructors fix it (2, 3 or 6), and the others take it
     * from their last argument; any value outside 0 to 7 runs the default branch.
     */
    public final int variant;
    /**
     * fieldA to fieldE hold the captured arguments, and what each holds depends on variant:
     * fieldA, for example, is graph data in case 0, a Function0 in case 1 and a RangeState in case
     * 2.
     */
    public final Object fieldA;
    /**
     * Passed unchanged to every callee except in the default branch, which sets its lowest bit
     * first.
     */
    public final int changed;
    public final Object fieldC;
    public final Object fieldD;
    public final Object fieldE;
    public final Object fieldB;
    /**
     * Passed through as is by every branch.
     */
    public final int defaults;

    /**
     * Fixes variant 6. The colour provider goes to fieldB and the Function0 argument to fieldC, matching
     * the casts in case 6.
     */
    public ActivityPatternComposableLambda(Function3 callback3, Modifier modifier, ColorProvider colorProvider, Function0 function0, Function2 function2, int i, int i2) {
        this.variant = 6;
        this.fieldA = callback3;
        this.fieldD = modifier;
        this.fieldB = colorProvider;
        this.fieldC = function0;
        this.fieldE = function2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Generic slot order: the first three arguments go to fieldA, fieldB and fieldC, the modifier
     * to fieldD and the fifth argument to fieldE. It fits cases 0 and 7, which read fieldA to
     * fieldC as their first three values.
     */
    public ActivityPatternComposableLambda(Object obj, Object obj2, Object obj3, Modifier modifier, lu.e_2 function, int i, int i2, int i3) {
        this.variant = i3;
        this.fieldA = obj;
        this.fieldB = obj2;
        this.fieldC = obj3;
        this.fieldD = modifier;
        this.fieldE = function;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes variant 3. The string goes to fieldB and the Function0 argument to fieldA, the slots case 3
     * reads.
     */
    public ActivityPatternComposableLambda(String str, Modifier modifier, Function0 function0, MeldaLioComponentSize meldaLioComponentSize, MeldaLioAvatarColors meldaLioAvatarColors, int i, int i2) {
        this.variant = 3;
        this.fieldB = str;
        this.fieldD = modifier;
        this.fieldA = function0;
        this.fieldC = meldaLioComponentSize;
        this.fieldE = meldaLioAvatarColors;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * The strings go to fieldB and fieldC and the fourth argument to fieldA. This is the layout of
     * cases 1 and 5, where fieldA is a Function0 or a MeldaLioComponentSize respectively.
     */
    public ActivityPatternComposableLambda(String str, String str2, Modifier modifier, Object obj, lu.e_2 function, int i, int i2, int i3) {
        this.variant = i3;
        this.fieldB = str;
        this.fieldC = str2;
        this.fieldD = modifier;
        this.fieldA = obj;
        this.fieldE = function;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes variant 2 and stores every value in the slot case 2 reads, with the string in fieldB
     * and the second int as defaults.
     */
    public ActivityPatternComposableLambda(RangeState rangeState, int i, TextMeasure textMeasure, TextMeasure textMeasure2, TextStyle2 textStyle2, String str, int i2) {
        this.variant = 2;
        this.fieldA = rangeState;
        this.changed = i;
        this.fieldC = textMeasure;
        this.fieldD = textMeasure2;
        this.fieldE = textStyle2;
        this.fieldB = str;
        this.defaults = i2;
    }

    /**
     * Takes the variant from its last argument. Case 4 casts the enum in fieldB to
     * MeldaLioComponentSize, and the default branch casts it to ButtonSize.
     */
    public ActivityPatternComposableLambda(Modifier modifier, Function0 function0, Enum size, Object obj, Function2 function2, int i, int i2, int i3) {
        this.variant = i3;
        this.fieldD = modifier;
        this.fieldA = function0;
        this.fieldB = size;
        this.fieldC = obj;
        this.fieldE = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 a boxed Integer. Each numbered case unboxes obj2 and passes
        // it as the last argument, so a null obj2 throws there before the callee runs; the default
        // branch does not use obj2 at all.
        switch (this.variant) {
            case 0:
                ActivityPatternGraphData activityPatternGraphData = (ActivityPatternGraphData) this.fieldA;
                String str = (String) this.fieldB;
                String str2 = (String) this.fieldC;
                Modifier modifier = (Modifier) this.fieldD;
                Function1 function1 = (Function1) this.fieldE;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ActivityPatternGraphKt.ActivityPatternGraphOrPlaceholder$lambda$10$lambda$9(activityPatternGraphData, str, str2, modifier, function1, this.changed, this.defaults, composer, intValue);
            // Unlike case 0, fieldA and fieldE both hold Function0 values here, handed on in the
            // order fieldA, then fieldE.
            case 1:
                String str3 = (String) this.fieldB;
                String str4 = (String) this.fieldC;
                Modifier modifier2 = (Modifier) this.fieldD;
                Function0 function0 = (Function0) this.fieldA;
                Function0 function02 = (Function0) this.fieldE;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return AlarmProfileDisableDialogKt.AlarmProfileDisableDialog$lambda$4(str3, str4, modifier2, function0, function02, this.changed, this.defaults, composer2, intValue2);
            case 2:
                return LearnMoreRangesViewKt.LearnMoreRangesView$lambda$3((RangeState) this.fieldA, this.changed, (TextMeasure) this.fieldC, (TextMeasure) this.fieldD, (TextStyle2) this.fieldE, (String) this.fieldB, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return MeldaLioAvatarKt.MeldaLioAvatar$lambda$5((String) this.fieldB, (Modifier) this.fieldD, (Function0) this.fieldA, (MeldaLioComponentSize) this.fieldC, (MeldaLioAvatarColors) this.fieldE, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            // fieldC is cast to MeldaLioAvatarColors here, while the default branch reads the same
            // slot as JelloAvatarColors.
            case 4:
                return MeldaLioAvatarKt.MeldaLioAvatar$lambda$6((Modifier) this.fieldD, (Function0) this.fieldA, (MeldaLioComponentSize) this.fieldB, (MeldaLioAvatarColors) this.fieldC, (Function2) this.fieldE, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return MeldaLioDataUnitKt.MeldaLioDataUnit$lambda$26$lambda$25$lambda$24((String) this.fieldB, (String) this.fieldC, (Modifier) this.fieldD, (MeldaLioComponentSize) this.fieldA, (Function2) this.fieldE, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return MeldaLioTooltipKt.MeldaLioTooltip$lambda$0((Function3) this.fieldA, (Modifier) this.fieldD, (ColorProvider) this.fieldB, (Function0) this.fieldC, (Function2) this.fieldE, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            // Passes fieldE on as a Function0, whereas cases 0 and 5 use the same slot for a
            // Function1 and a Function2.
            case 7:
                return OnboardingPageViewKt.OnboardingPageView$lambda$10((OnboardingPage) this.fieldA, (RichContent) this.fieldB, (l2_2) this.fieldC, (Modifier) this.fieldD, (Function0) this.fieldE, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            // The callee returns nothing, so Unit.INSTANCE is returned explicitly. changed gets
            // its lowest bit set before updateChangedFlags, so 6 becomes 7, and the int from obj2
            // is ignored.
            default:
                CommonUtils.JelloAvatar((Modifier) this.fieldD, (Function0) this.fieldA, (ButtonSize) this.fieldB, (JelloAvatarColors) this.fieldC, (Function2) this.fieldE, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
