/*
 * Holds a tab row type and background so one of two tab row restart functions can be replayed with
 * a new Composer. invoke passes both, with the Composer and the incoming int, to
 * firstTabRowRestart for kind 0 and to secondTabRowRestart for any other kind.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;

import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground;

import kotlin.jvm.functions.Function2;

// Restart lambda for the tab rows; kind selects the target composable.
public final class TabRowContent implements Function2 {
    /**
     * No stored flag ints are kept; only the incoming int from invoke reaches either target.
     */
    public final int kind;
    public final MeldaLioTabRowType type;
    public final MeldaLioComponentBackground background;

    public TabRowContent(MeldaLioTabRowType type, MeldaLioComponentBackground background, int kind) {
        this.kind = kind;
        this.type = type;
        this.background = background;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        switch (kind) {
            case 0:
                return MeldaLioTabKt.firstTabRowRestart(type, background, composer, intValue);
            default:
                return MeldaLioTabKt.secondTabRowRestart(type, background, composer, intValue);
        }
    }
}
