/*
 * Composable callback that stores up to four object arguments, one flag and a changed bit mask,
 * then on invoke passes them, with the Composer it receives, to one of seven functions picked by
 * kind. Each constructor fills the same four Object slots in its own order, and invoke casts each
 * slot back to the type that constructor stored there, so kind and slot contents must come from
 * the same constructor. Case 0 returns what pageContent returns; every other case returns Unit.
 */
package com.meldalio.logbook.feature.simplifiedsettings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.logbook.feature.simplifiedsettings.page.common.Page;

import kotlin.jvm.functions.Function4;

import app.picker.ab_2;
import app.picker.ca_2;
import app.picker.g2_2;
import app.picker.ob_2;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.snackbar.p_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SimplifiedSettingsPageLambda implements Function2 {
    // Selects which of the merged composable bodies runs.
    public final int kind;
    /**
     * The four slots hold different types per kind; for example kind 5 keeps the Modifier in
     * second and the callback in third, while kind 6 keeps the Modifier in third.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final int changed;

    /**
     * Sets kind 6, which invoke reaches through its default branch.
     */
    public SimplifiedSettingsPageLambda(String str, dr.e_2 iconData, Modifier modifier, qr.e_2 jelloContainerColors, boolean z, int i) {
        this.kind = 6;
        this.first = str;
        this.second = iconData;
        this.third = modifier;
        this.fourth = jelloContainerColors;
        this.flag = z;
        this.changed = i;
    }

    public SimplifiedSettingsPageLambda(String str, boolean z, kotlin.jvm.functions.Function0 function0, Modifier modifier, dr.e_2 iconData, int i) {
        this.kind = 5;
        this.first = str;
        this.flag = z;
        this.third = function0;
        this.second = modifier;
        this.fourth = iconData;
        this.changed = i;
    }

    public SimplifiedSettingsPageLambda(Page page, boolean z, ob_2 colorScheme, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i) {
        this.kind = 0;
        this.first = page;
        this.flag = z;
        this.second = colorScheme;
        this.third = function0;
        this.fourth = function02;
        this.changed = i;
    }

    /**
     * The only constructor whose kind comes from the caller, as i2; invoke expects 3 or 4 here,
     * and those cases cast fourth to Function4 and Function2 respectively, so content must be of
     * the matching type or the cast throws.
     */
    public SimplifiedSettingsPageLambda(Modifier modifier, Object obj, Object obj2, boolean z, lu.e_2 content, int i, int i2) {
        this.kind = i2;
        this.first = modifier;
        this.second = obj;
        this.third = obj2;
        this.flag = z;
        this.fourth = content;
        this.changed = i;
    }

    public SimplifiedSettingsPageLambda(boolean z, p0.e_2 textStyle2, kotlin.jvm.functions.Function0 function0, ca_2 colorSpec, ComposableLambda composableLambda, int i) {
        this.kind = 2;
        this.flag = z;
        this.first = textStyle2;
        this.third = function0;
        this.second = colorSpec;
        this.fourth = composableLambda;
        this.changed = i;
    }

    /**
     * changed is taken from i2, the last argument, not from i.
     */
    public SimplifiedSettingsPageLambda(kotlin.jvm.functions.Function0 function0, ImageVector imageVector, String str, Modifier modifier, boolean z, int i, int i2) {
        this.kind = 1;
        this.third = function0;
        this.first = imageVector;
        this.second = str;
        this.fourth = modifier;
        this.flag = z;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Only this case returns the called function's result and passes changed and obj2
                // straight through without updateChangedFlags; obj2 is cast to Integer rather than
                // unboxed.
                return SimplifiedSettingsPagerViewKt.pageContent((Page) first, flag, (ob_2) second, (kotlin.jvm.functions.Function0) third, (kotlin.jvm.functions.Function0) fourth, changed, (Composer) obj, (Integer) obj2);
            case 1:
                // Unlike the other cases, this passes RecomposeScopeImplKt.updateChangedFlags(1) and hands changed on unmodified as
                // a separate last argument.
                g2_2.h((kotlin.jvm.functions.Function0) third, (ImageVector) first, (String) second, (Modifier) fourth, flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), changed);
                return Unit.INSTANCE;
            case 2:
                // changed | 1 sets the lowest bit before updateChangedFlags, so changed 6 becomes
                // 7 while an odd value such as 5 stays 5; cases 3 to 6 do the same.
                ab_2.o(flag, (p0.e_2) first, (kotlin.jvm.functions.Function0) third, (ca_2) second, (ComposableLambda) fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                l1.a_2.a((Modifier) first, (qr.c_2) second, (qq.c_2) third, flag, (Function4) fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4:
                p_2.a((Modifier) first, (Function2) second, (Function2) third, flag, (Function2) fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                u4.a_2.a((String) first, flag, (kotlin.jvm.functions.Function0) third, (Modifier) second, (dr.e_2) fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Any kind not 0 to 5 lands here, which is what the constructor setting kind 6 relies
            // on.
            default:
                u3.r_2.b((String) first, (dr.e_2) second, (Modifier) third, (qr.e_2) fourth, flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
