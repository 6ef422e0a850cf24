/*
 * Function2 that stores a view, an int and a boolean. On invoke it passes them, with the Composer
 * and the unboxed Integer it receives, to renderIsAppearanceLightStatusBars.
 */
package com.meldalio.ui.components.onboarding.view;

import android.view.View;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LightStatusBarsFunction implements Function2 {
    public final boolean isLight;
    public final View view;
    public final int flags;

    /**
     * The constructor order is view, int, boolean, but the call in invoke passes the boolean
     * first.
     */
    public LightStatusBarsFunction(View view, int i, boolean z) {
        this.isLight = z;
        this.view = view;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return IsAppearanceLightStatusBarsKt.renderIsAppearanceLightStatusBars(this.isLight, this.view, this.flags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
