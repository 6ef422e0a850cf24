/*
 * Replays one ComposeHelpers.SingleRowTopBar call. The constructor captures the title, style,
 * centering flag, slots, height, insets, colors, scroll behavior, modifier and a changed mask, and
 * invoke passes them on with the given Composer. It keeps a single mask and no variant, so each
 * instance always calls the same helper.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.picker.mb_2;
import app.picker.ob_2;

import h0.i3_2;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SurfaceLambda implements Function2 {
    public final Function2 title;
    public final TextStyle titleStyle;
    public final boolean centered;
    public final ComposableLambda leadingSlot;
    public final ComposableLambda trailingSlot;
    public final float barHeight;
    public final i3_2 insets;
    public final mb_2 colors;
    public final ob_2 scrollBehavior;
    public final Modifier modifier;
    public final int changed;

    public SurfaceLambda(Function2 title, TextStyle titleStyle, boolean centered, ComposableLambda leadingSlot,
            ComposableLambda trailingSlot, float barHeight, i3_2 insets, mb_2 colors, ob_2 scrollBehavior, Modifier modifier,
            int changed) {
        this.title = title;
        this.titleStyle = titleStyle;
        this.centered = centered;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.barHeight = barHeight;
        this.insets = insets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is forced on before updateChangedFlags, so 0 becomes 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposeHelpers.SingleRowTopBar(title, titleStyle, this.centered, leadingSlot, trailingSlot, barHeight, insets,
                colors, scrollBehavior, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
