/*
 * Forwards a captured tab row type and background to one of two tab row content targets, selected
 * by lambdaId. The composer and changed arguments are cast before the switch and passed after the
 * captured pair. Any id other than 0, negatives included, reaches secondTabRowContent.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;

import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground;

import kotlin.jvm.functions.Function2;

public final class TabRowLambda implements Function2 {
    public final int lambdaId;
    public final MeldaLioTabRowType type;
    public final MeldaLioComponentBackground background;

    public TabRowLambda(MeldaLioTabRowType type, MeldaLioComponentBackground background, int lambdaId) {
        this.lambdaId = lambdaId;
        this.type = type;
        this.background = background;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int lambdaId = this.lambdaId;
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException for a null changed argument, whichever id is set.
        int intValue = (Integer) changedArg;
        switch (lambdaId) {
            case 0:
                return MeldaLioTabKt.firstTabRowContent(type, background, composer, intValue);
            default:
                return MeldaLioTabKt.secondTabRowContent(type, background, composer, intValue);
        }
    }
}
