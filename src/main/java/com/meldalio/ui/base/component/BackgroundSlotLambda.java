/*
 * Carries a MeldaLioComponentBackground and an extra changed integer into one of four two-argument
 * Compose preview targets chosen by classId. Both are passed ahead of the composer and the
 * unwrapped flags.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;

import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground;

import kotlin.jvm.functions.Function2;

public final class BackgroundSlotLambda implements Function2 {
    public final int classId;
    public final MeldaLioComponentBackground background;
    /**
     * Forwarded unchanged as the second argument to each target, separate from the flags given at
     * invoke time.
     */
    public final int changed;

    public BackgroundSlotLambda(MeldaLioComponentBackground background, int changed, int classId) {
        this.classId = classId;
        this.background = background;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        int intValue;
        intValue = ((Integer) flags).intValue();
        switch (this.classId) {
            case 0:
                return MeldaLioListItemKt.updatePreview(this.background, this.changed, (Composer) composer, intValue);
            case 1:
                return MeldaLioScaffoldKt.scaffoldPreview(this.background, this.changed, (Composer) composer, intValue);
            case 2:
                return MeldaLioTabKt.tabPreview(this.background, this.changed, (Composer) composer, intValue);
            // Any classId other than 0, 1 or 2 reaches topAppBarPreview.
            default:
                return MeldaLioTopAppBarKt.topAppBarPreview(this.background, this.changed, (Composer) composer, intValue);
        }
    }
}
