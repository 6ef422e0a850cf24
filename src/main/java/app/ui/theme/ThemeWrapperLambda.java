/*
 * Replays a theme composable call for the Compose runtime, choosing between two theme functions by
 * selector. It passes the stored provider, enabled flag, content and both flag ints unchanged,
 * together with the Composer and Integer it is invoked with.
 */
package app.ui.theme;

import androidx.compose.runtime.Composer;

import com.meldalio.ui.base.jellotheme.ThemeKt;

import app.picker.qb_2;

import kotlin.jvm.functions.Function2;

public final class ThemeWrapperLambda implements Function2 {
    public final Function2 content;
    public final boolean enabled;
    public final int flagsOne;
    public final int flagsTwo;
    public final qb_2 theme;
    public final int selector;

    public ThemeWrapperLambda(qb_2 themeProvider, boolean enabled, Function2 content, int flagsOne, int flagsTwo, int i) {
        this.selector = i;
        this.theme = themeProvider;
        this.enabled = enabled;
        this.content = content;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 gives the MeldaLio theme; every other value, such as 1 or -1, falls through
        // to the AccuChek theme.
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                // A null second argument throws NullPointerException on unboxing, before any theme
                // is entered.
                int intValue = (Integer) obj2;
                return ThemeKt.invokeJelloMeldaLioTheme(this.theme, this.enabled, this.content, this.flagsOne, this.flagsTwo, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return com.meldalio.logbook.common.accuchekaccount.theme.accuchek.ThemeKt.invokeJelloAccuChekTheme(this.theme, this.enabled, this.content, this.flagsOne, this.flagsTwo, composer2, intValue2);
        }
    }
}
