/*
 * Like the background-only dispatcher, but it also captures an int flags value. That value is
 * passed unchanged as the second argument to one of four background targets: list item, scaffold,
 * tab or top app bar. lambdaId picks the target, and any id other than 0 to 2 reaches the top app
 * bar.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;

import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground;

import kotlin.jvm.functions.Function2;

public final class ComponentBackgroundTabLambda implements Function2 {
    public final int lambdaId;
    public final MeldaLioComponentBackground background;
    /**
     * Passed through verbatim to the chosen target; this class never reads or alters its bits.
     */
    public final int flags;

    public ComponentBackgroundTabLambda(MeldaLioComponentBackground background, int flags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.background = background;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int lambdaId = this.lambdaId;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        switch (lambdaId) {
            case 0:
                return MeldaLioListItemKt.backgroundContent(background, flags, composer, intValue);
            case 1:
                return MeldaLioScaffoldKt.PreviewBackground(background, flags, composer, intValue);
            case 2:
                return MeldaLioTabKt.backgroundContent(background, flags, composer, intValue);
            default:
                return MeldaLioTopAppBarKt.invokePreviewBackground(background, flags, composer, intValue);
        }
    }
}
