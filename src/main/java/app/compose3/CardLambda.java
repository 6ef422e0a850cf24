/*
 * Replays one ComposeHelpers.TwoRowsTopBar call. The constructor captures all of its arguments
 * plus two int masks, and invoke supplies the given Composer and recomputed masks. The Integer
 * argument is used only for a cast and a null check.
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

public final class CardLambda implements Function2 {
    public final Function2 title;
    public final TextStyle titleStyle;
    public final float titleSpacing;
    public final Function2 smallTitle;
    public final TextStyle smallTitleStyle;
    public final ComposableLambda leadingSlot;
    public final ComposableLambda trailingSlot;
    public final float collapsedHeight;
    public final float expandedHeight;
    public final i3_2 insets;
    public final mb_2 colors;
    public final ob_2 scrollBehavior;
    public final Modifier modifier;
    /**
     * Stored masks are raw; invoke adjusts both before each call, so neither is passed exactly as
     * stored.
     */
    public final int changed;
    public final int defaults;

    public CardLambda(Function2 title, TextStyle titleStyle, float titleSpacing, Function2 smallTitle,
            TextStyle smallTitleStyle, ComposableLambda leadingSlot, ComposableLambda trailingSlot, float collapsedHeight,
            float expandedHeight, i3_2 insets, mb_2 colors, ob_2 scrollBehavior, Modifier modifier, int changed,
            int defaults) {
        this.title = title;
        this.titleStyle = titleStyle;
        this.titleSpacing = titleSpacing;
        this.smallTitle = smallTitle;
        this.smallTitleStyle = smallTitleStyle;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.collapsedHeight = collapsedHeight;
        this.expandedHeight = expandedHeight;
        this.insets = insets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is set on the changed mask before updateChangedFlags, so a stored 6 becomes 7. The
        // defaults mask goes through updateChangedFlags with no bit added.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
        // Arguments keep the constructor's order, with the composer inserted before the two masks.
        ComposeHelpers.TwoRowsTopBar(title, titleStyle, this.titleSpacing, smallTitle, smallTitleStyle, leadingSlot,
                trailingSlot, collapsedHeight, expandedHeight, insets, colors, scrollBehavior, modifier, composer,
                flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
