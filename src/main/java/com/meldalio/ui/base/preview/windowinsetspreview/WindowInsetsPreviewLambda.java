/*
 * Wraps one of two window-inset preview composables as a two-argument function. The constructor
 * stores a size, a modifier, a flag and two int masks, and invoke() passes them, followed by the
 * supplied Composer and Integer, to the navigation-bar function when classId is 0 or to the
 * status-bar function for any other classId.
 */
package com.meldalio.ui.base.preview.windowinsetspreview;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class WindowInsetsPreviewLambda implements Function2 {
    // Selects which preview composable invoke() calls
    public final int classId;
    public final boolean $height;
    public final Modifier $modifier;
    public final float $size;
    public final int $$changed;
    public final int $$default;

    /**
     * Arguments map by position: f to size, z to height, i and i2 to the two masks, and the last
     * int to classId.
     */
    public WindowInsetsPreviewLambda(float f, Modifier modifier, boolean z, int i, int i2, int i3) {
        this.classId = i3;
        this.$size = f;
        this.$modifier = modifier;
        this.$height = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return NavigationBarKt.invokeNavigationBar(this.$size, this.$modifier, this.$height, this.$$changed, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return StatusBarKt.invokeStatusBar(this.$size, this.$modifier, this.$height, this.$$changed, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
