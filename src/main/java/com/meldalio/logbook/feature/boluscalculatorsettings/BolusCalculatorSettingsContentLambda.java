/*
 * Holds the arguments of one composable call so that Compose can run that call again later as a
 * two-argument function of (Composer, Integer). Each constructor fills the shared slots first,
 * second, third, fourth, flag, changed and defaultFlags, and records a variant number. invoke
 * switches on that number, casts the slots back to the types its target expects and calls the
 * target with the composer and the int passed in. The four typed constructors fix the variant at
 * 4, 0, 3 and 5, and the Modifier-first constructor takes the variant as an argument. A slot's
 * type and its position in the target call differ by variant, so a constructor and its case must
 * be changed together.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.ui.MeldaLioIntroScaffoldKt;
import com.meldalio.ui.base.component.MeldaLioBoxKt;
import com.meldalio.ui.base.component.MeldaLioBoxRadius;
import com.meldalio.ui.base.component.MeldaLioSnackbarKt;
import com.meldalio.ui.base.component.MeldaLioTabKt;
import com.meldalio.ui.base.component.MeldaLioTagKt;
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground;
import com.meldalio.ui.base.component.shared.MeldaLioContainerColors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import cv.q_2;
import icon.IconData;

import kotlin.jvm.functions.Function2;

// Re-invokes one of several composables; the types of the captured arguments depend on the variant.
public final class BolusCalculatorSettingsContentLambda implements Function2 {
    /**
     * Selects the target in invoke: 0 is the toggle item, 1 the box, 2 the snackbar, 3 the tab and
     * 4 the tag, and any other value goes to the intro scaffold.
     */
    public final int variant;
    /**
     * Usually a Modifier, but the variant-5 constructor stores a Function3 here.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Passed unchanged as the boolean argument of every target, though its position in the
     * argument list differs from target to target.
     */
    public final boolean flag;
    public final Object fourth;
    /**
     * changed and defaultFlags are forwarded untouched to the target, together with the composer
     * and the Integer given to invoke.
     */
    public final int changed;
    public final int defaultFlags;

    /**
     * Used where the caller chooses the variant. Later, invoke reads fourth as whatever type that
     * variant needs.
     */
    public BolusCalculatorSettingsContentLambda(Modifier modifier, Object second, Object third, boolean flag, lu.e_2 fourth, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        first = modifier;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Each case unpacks the slots into locals of the target's types. A slot holding the wrong
        // type for its variant fails with ClassCastException here, not at construction.
        switch (variant) {
            case 0:
                {
                    String label = (String) second;
                    IconData icon = (IconData) third;
                    Function1 onChanged = (Function1) fourth;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) p1;
                    // p2 is unboxed, so a null Integer would throw NullPointerException.
                    int intValue = (Integer) p2;
                    // The toggle item takes flag between icon and onChanged, with modifier after
                    // them.
                    return BolusCalculatorSettingsItemsKt.invokeToggleItem(label, icon, flag, onChanged, modifier, changed, defaultFlags, composer, intValue);
                }
            case 1:
                {
                    Modifier modifier = (Modifier) first;
                    MeldaLioComponentBackground background = (MeldaLioComponentBackground) second;
                    MeldaLioBoxRadius radius = (MeldaLioBoxRadius) third;
                    q_2 content = (q_2) fourth;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    // The box takes flag after radius and before content.
                    return MeldaLioBoxKt.boxRestart(modifier, background, radius, flag, content, changed, defaultFlags, composer, intValue);
                }
            case 2:
                {
                    Modifier modifier = (Modifier) first;
                    Function2 firstContent = (Function2) second;
                    Function2 secondContent = (Function2) third;
                    Function2 thirdContent = (Function2) fourth;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    // The snackbar takes flag between the second and third content functions.
                    return MeldaLioSnackbarKt.snackbarRestart(modifier, firstContent, secondContent, flag, thirdContent, changed, defaultFlags, composer, intValue);
                }
            case 3:
                {
                    String text = (String) second;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) fourth;
                    Modifier modifier = (Modifier) first;
                    IconData icon = (IconData) third;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    // The tab takes flag directly after the text and before the click callback.
                    return MeldaLioTabKt.tabRestart(text, flag, onClick, modifier, icon, changed, defaultFlags, composer, intValue);
                }
            case 4:
                {
                    String text = (String) second;
                    IconData icon = (IconData) third;
                    Modifier modifier = (Modifier) first;
                    MeldaLioContainerColors colors = (MeldaLioContainerColors) fourth;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    // The tag takes flag last among the captured values, after colors.
                    return MeldaLioTagKt.tagRestart(text, icon, modifier, colors, flag, changed, defaultFlags, composer, intValue);
                }
            // Reached by variant 5 and by any value not matched above.
            default:
                {
                    String text = (String) second;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) third;
                    Function2 content = (Function2) fourth;
                    // Here first holds a Function3 instead of a Modifier, as set by the variant-5
                    // constructor.
                    Function3 scaffoldContent = (Function3) first;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    return MeldaLioIntroScaffoldKt.introScaffoldRestart(text, flag, action, content, scaffoldContent, changed, defaultFlags, composer, intValue);
                }
        }
    }

    /**
     * Fixes variant 4, the tag. modifier goes into first and colors into fourth, so that case 4
     * can read them back.
     */
    public BolusCalculatorSettingsContentLambda(String text, IconData icon, Modifier modifier, MeldaLioContainerColors colors, boolean flag, int changed, int defaultFlags) {
        variant = 4;
        second = text;
        third = icon;
        first = modifier;
        fourth = colors;
        this.flag = flag;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 0, the toggle item. onChanged is stored in fourth and read back as a
     * Function1.
     */
    public BolusCalculatorSettingsContentLambda(String label, IconData icon, boolean flag, Function1 onChanged, Modifier modifier, int changed, int defaultFlags) {
        variant = 0;
        second = label;
        third = icon;
        this.flag = flag;
        fourth = onChanged;
        first = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 3, the tab. onClick goes into fourth and icon into third.
     */
    public BolusCalculatorSettingsContentLambda(String text, boolean flag, kotlin.jvm.functions.Function0 onClick, Modifier modifier, IconData icon, int changed, int defaultFlags) {
        variant = 3;
        second = text;
        this.flag = flag;
        fourth = onClick;
        first = modifier;
        third = icon;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 5, which invoke handles in its default branch.
     */
    public BolusCalculatorSettingsContentLambda(String text, boolean flag, kotlin.jvm.functions.Function0 action, Function2 content, Function3 scaffoldContent, int changed, int defaultFlags) {
        variant = 5;
        second = text;
        this.flag = flag;
        third = action;
        fourth = content;
        first = scaffoldContent;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
