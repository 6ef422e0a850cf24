/*
 * Stores snackbar host arguments and replays them on each call. invoke takes the Composer from its
 * first argument, ignores the second, and calls SharedUtilsKt.JelloSnackbarHost with the stored
 * requester, modifier, enabled flag and elevation.
 */
package app.snackbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.util2.SharedUtilsKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class JelloSnackbarContentLambda implements Function2 {
    public final int $changed;
    public final boolean $enabled;
    public final float $elevation;
    public final SnackbarRequester $snackbar;
    public final Modifier $snackbarModifier;

    public JelloSnackbarContentLambda(SnackbarRequester snackbarRequester, Modifier modifier, boolean z, float f, int i) {
        this.$snackbar = snackbarRequester;
        this.$snackbarModifier = modifier;
        this.$enabled = z;
        this.$elevation = f;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored $changed value gets its lowest bit set before it goes through
        // updateChangedFlags, so the host's flags come from the captured value and not from the
        // second invoke argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        SharedUtilsKt.JelloSnackbarHost(this.$snackbar, this.$snackbarModifier, this.$enabled, this.$elevation, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
