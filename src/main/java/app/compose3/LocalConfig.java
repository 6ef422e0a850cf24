/*
 * Exposes a default level of 0 and builds an x1_2 from the theme's g field and a sides mask.
 * Loading the class reads both ComposableLambdasExtra fields, which makes that class initialize
 * first.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import h0.f_2;
import h0.h2_2;
import h0.k3_2;
import h0.x1_2;

import java.util.WeakHashMap;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LocalConfig {
    public static final int defaultLevel;

    static {
        defaultLevel = 0;
        ComposableLambda header = ComposableLambdasExtra.lambdaHeader;
        ComposableLambda footer = ComposableLambdasExtra.lambdaFooter;
    }

    public static x1_2 rememberLocalConfig(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.A0(-1548656522);
        WeakHashMap cache = k3_2.w;
        f_2 theme = h0.h_2.e(composerImpl).g;
        // OR with 0x10 adds that bit to h2_2.h while keeping whatever bits h already holds.
        int sides = h2_2.h | 0x10;
        x1_2 provided = new x1_2(theme, sides);
        composerImpl.v(false);
        return provided;
    }
}
