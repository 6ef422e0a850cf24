/*
 * Forwards a stored MeldaLioComponentBackground to one of sixteen two-argument composable targets
 * chosen by lambdaId: 0 to 2 reach navigation bar content, 3 to 11 reach list item content, and 12
 * onward reach scaffold previews. The composer and changed arguments are cast once before the
 * switch, so a wrong argument type fails the same way whatever the id. The chosen target's return
 * value is passed back as is.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;

import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground;

import kotlin.jvm.functions.Function2;

public final class ComponentBackgroundLambda implements Function2 {
    public final int lambdaId;
    public final MeldaLioComponentBackground background;

    public ComponentBackgroundLambda(MeldaLioComponentBackground background, int lambdaId) {
        this.lambdaId = lambdaId;
        this.background = background;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int lambdaId = this.lambdaId;
        Composer composer = (Composer) composerArg;
        // Because unboxing happens before dispatch, a null or non-Integer changed argument throws
        // before any target is reached.
        int intValue = (Integer) changedArg;
        MeldaLioComponentBackground background = this.background;
        switch (lambdaId) {
            case 0:
                return ComposableSingletons$MeldaLioNavigationBarKt.firstBackgroundContent(background, composer, intValue);
            case 1:
                return ComposableSingletons$MeldaLioNavigationBarKt.secondBackgroundContent(background, composer, intValue);
            case 2:
                return ComposableSingletons$MeldaLioNavigationBarKt.badge(background, composer, intValue);
            case 3:
                // List item content starts at id 3; ids 3 to 11 map in order to
                // firstBackgroundContent through ninthBackgroundContent.
                return MeldaLioListItemKt.firstBackgroundContent(background, composer, intValue);
            case 4:
                return MeldaLioListItemKt.secondBackgroundContent(background, composer, intValue);
            case 5:
                return MeldaLioListItemKt.thirdBackgroundContent(background, composer, intValue);
            case 6:
                return MeldaLioListItemKt.fourthBackgroundContent(background, composer, intValue);
            case 7:
                return MeldaLioListItemKt.fifthBackgroundContent(background, composer, intValue);
            case 8:
                return MeldaLioListItemKt.sixthBackgroundContent(background, composer, intValue);
            case 9:
                return MeldaLioListItemKt.seventhBackgroundContent(background, composer, intValue);
            case 10:
                return MeldaLioListItemKt.eighthBackgroundContent(background, composer, intValue);
            case 11:
                return MeldaLioListItemKt.ninthBackgroundContent(background, composer, intValue);
            case 12:
                return MeldaLioScaffoldKt.PreviewScaffoldContent(background, composer, intValue);
            case 13:
                return MeldaLioScaffoldKt.PreviewBackgroundText(background, composer, intValue);
            case 14:
                return MeldaLioScaffoldKt.PreviewNavigationBar(background, composer, intValue);
            // Catches id 15 and every unmatched value, including negatives and ids above 15, so
            // PreviewTheme is the fallback.
            default:
                return MeldaLioScaffoldKt.PreviewTheme(background, composer, intValue);
        }
    }
}
