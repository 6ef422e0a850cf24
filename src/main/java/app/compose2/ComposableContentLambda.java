/*
 * Captures the arguments of a CardCallback.Icon call so Compose can replay it as a two-argument
 * lambda; invoking it with a composer draws the icon again from the stored values and returns
 * Unit, ignoring the second argument.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.theme2.ButtonSize;
import app.dispatch6.r_2;
import icon.IconData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableContentLambda implements Function2 {
    public final long colorValue;
    public final IconData state;
    public final Modifier modifier;
    public final ButtonSize icon;
    public final String text;
    public final int flags;
    public final int extraFlags;

    public ComposableContentLambda(IconData state, Modifier modifier, String text, long colorValue, ButtonSize icon, int flags, int extraFlags) {
        this.state = state;
        this.modifier = modifier;
        this.text = text;

        this.colorValue = colorValue;
        this.icon = icon;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        // OR 1 sets the lowest changed bit before updateChangedFlags, so the replay counts as a
        // forced recomposition; extraFlags passes through unchanged.
        int x = RecomposeScopeImplKt.updateChangedFlags((flags | 1));

        CardCallback.Icon(state, modifier, text, colorValue, icon, composer, x, extraFlags);

        return Unit.INSTANCE;
    }
}
