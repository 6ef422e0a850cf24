/*
 * Provides a composition-local holder for container defaults and a composable builder of
 * JelloContainerColors that runs inside its own group.
 */
package app.ui.theme2;

import androidx.compose.runtime.Composer;

import app.dispatch6.ComposerImpl;
import app.dispatch6.CompositionLocalHolder;
import app.theme2.JelloThemeKey;
import app.theme2.JelloThemeSpec;

import com.meldalio.logbook.objectgraph.CompositionDefaultProvider;

public abstract class JelloContainerDefaults {
    public static final CompositionLocalHolder defaults = new CompositionLocalHolder(new CompositionDefaultProvider(26));

    public static final JelloContainerColors jelloContainerColors(long j, long j2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens a group under a fixed key; the matching endGroup below must run before the method
        // returns.
        composerImpl.startGroup(-1983896966);
        // Bits 1 and 2 of the mask take the theme's colors instead of the arguments.
        long j3 = (i & 1) != 0 ? ((JelloThemeSpec) composerImpl.consume(JelloThemeKey.local)).containerContentColor : j;
        long j4 = (i & 2) != 0 ? ((JelloThemeSpec) composerImpl.consume(JelloThemeKey.local)).containerColor : j2;
        // The theme's containerColor (or j2) becomes the container color and containerContentColor
        // (or j) the content color; for example, mask 3 uses both theme values and mask 0 uses
        // both arguments.
        JelloContainerColors jelloContainerColors = new JelloContainerColors(j4, j3);
        composerImpl.endGroup();
        return jelloContainerColors;
    }
}
