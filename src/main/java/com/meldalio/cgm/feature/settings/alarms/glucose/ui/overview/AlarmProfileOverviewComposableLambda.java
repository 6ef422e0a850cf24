/*
 * Packages three Compose render calls behind one Function2 that takes a Composer and an Integer.
 * Case 0 renders an alarm profile overview item from three strings, a c_2 value, a modifier and a
 * callback. Case 1 renders a card from a modifier, callback, elevation, t_2 style, background and
 * content lambda. Case 2 renders a list item from a modifier, background and four slot lambdas.
 * Each call receives the two ints captured at construction, then the Composer, then the Integer
 * passed to invoke. It returns whatever the target function returns.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.ui.base.component.MeldaLioCardElevation;
import com.meldalio.ui.base.component.MeldaLioCardKt;
import com.meldalio.ui.base.component.MeldaLioListItemKt;
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground;

import kotlin.jvm.functions.Function3;

import ui.draw.t_2;

import i2.c_2;

import kotlin.jvm.functions.Function2;

import core.e_2;

public final class AlarmProfileOverviewComposableLambda implements Function2 {
    /**
     * changed and intArg1 are fixed when the object is built and are passed before the Composer.
     * The Integer given to invoke is a separate argument and is passed last.
     */
    public final int changed;
    public final Object firstArg;
    // selects which of the grouped lambda bodies invoke runs
    public final int caseIndex;
    public final Object secondArg;
    public final Modifier modifier;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Holds a lambda whose function type differs by case: Function0 in cases 0 and 1, and
     * Function2 in case 2. invoke casts it back to match.
     */
    public final e_2 function;
    public final int intArg1;

    /**
     * Selects case 2, the list item. Its fourth slot lambda is stored in function rather than in
     * an Object slot, and is passed last among the four slots.
     */
    public AlarmProfileOverviewComposableLambda(Modifier modifier, MeldaLioComponentBackground firstArg, Function2 secondArg, Function2 thirdArg, Function2 fourthArg, Function2 function, int changed, int intArg1) {
        this.caseIndex = 2;
        this.modifier = modifier;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.function = function;
        this.changed = changed;
        this.intArg1 = intArg1;
    }

    /**
     * Selects case 1, the card. The Function0 is stored in function, and the Function3 content
     * lambda in fourthArg.
     */
    public AlarmProfileOverviewComposableLambda(Modifier modifier, kotlin.jvm.functions.Function0 function, MeldaLioCardElevation firstArg, t_2 secondArg, MeldaLioComponentBackground thirdArg, Function3 fourthArg, int changed, int intArg1) {
        this.caseIndex = 1;
        this.modifier = modifier;
        this.function = function;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changed = changed;
        this.intArg1 = intArg1;
    }

    /**
     * Selects case 0, the overview item. The three strings fill firstArg to thirdArg in parameter
     * order.
     */
    public AlarmProfileOverviewComposableLambda(String firstArg, String secondArg, String thirdArg, c_2 fourthArg, Modifier modifier, kotlin.jvm.functions.Function0 function, int changed, int intArg1) {
        this.caseIndex = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.modifier = modifier;
        this.function = function;
        this.changed = changed;
        this.intArg1 = intArg1;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // In every case, first must be a Composer and second an Integer. A null second throws
        // NullPointerException when it is unboxed into an int.
        switch (this.caseIndex) {
            case 0:
                String firstText = (String) this.firstArg;
                String secondText = (String) this.secondArg;
                String thirdText = (String) this.thirdArg;
                c_2 itemValue = (c_2) this.fourthArg;
                kotlin.jvm.functions.Function0 itemCallback = (kotlin.jvm.functions.Function0) this.function;
                int itemFlags = (Integer) second;
                return AlarmProfileOverviewItemKt.renderAlarmProfileOverviewItem(firstText, secondText, thirdText, itemValue, this.modifier, itemCallback, this.changed, this.intArg1, (Composer) first, itemFlags);
            case 1:
                kotlin.jvm.functions.Function0 cardCallback = (kotlin.jvm.functions.Function0) this.function;
                MeldaLioCardElevation elevation = (MeldaLioCardElevation) this.firstArg;
                t_2 cardStyle = (t_2) this.secondArg;
                MeldaLioComponentBackground cardBackground = (MeldaLioComponentBackground) this.thirdArg;
                Function3 cardContent = (Function3) this.fourthArg;
                int cardFlags = (Integer) second;
                return MeldaLioCardKt.renderMeldaLioCard(this.modifier, cardCallback, elevation, cardStyle, cardBackground, cardContent, this.changed, this.intArg1, (Composer) first, cardFlags);
            // Only case 2 reaches default, because the constructors set caseIndex to 0, 1 or 2
            // only.
            default:
                MeldaLioComponentBackground listBackground = (MeldaLioComponentBackground) this.firstArg;
                Function2 firstSlot = (Function2) this.secondArg;
                Function2 secondSlot = (Function2) this.thirdArg;
                Function2 thirdSlot = (Function2) this.fourthArg;
                Function2 fourthSlot = (Function2) this.function;
                int listFlags = (Integer) second;
                return MeldaLioListItemKt.updateMeldaLioListItemNavigation(this.modifier, listBackground, firstSlot, secondSlot, thirdSlot, fourthSlot, this.changed, this.intArg1, (Composer) first, listFlags);
        }
    }
}
