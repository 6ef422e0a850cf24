/*
 * Replays one of two top-bar calls with the same captured arguments: variant 0 draws
 * ComposeHelpers.MediumTopBar and every other value draws ComposeHelpers.LargeTopBar. Both
 * branches cast the Composer, check the Integer argument and set bit 0 of changed before
 * updateChangedFlags. Unlike CardLambda, no defaults mask is kept.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.picker.mb_2;
import app.picker.ob_2;

import h0.i3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class DividerLambda implements Function2 {
    /**
     * 0 selects MediumTopBar; any other value, negative values included, selects LargeTopBar.
     */
    public final int variant;
    public final Function2 title;
    public final Modifier modifier;
    public final ComposableLambda leadingSlot;
    public final ComposableLambda trailingSlot;
    public final float collapsedHeight;
    public final float expandedHeight;
    public final i3_2 insets;
    public final mb_2 colors;
    public final ob_2 scrollBehavior;
    public final int changed;

    /**
     * Both heights and all other arguments reach either bar unchanged; only variant decides which
     * bar is drawn.
     */
    public DividerLambda(Function2 title, Modifier modifier, ComposableLambda leadingSlot, ComposableLambda trailingSlot,
            float collapsedHeight, float expandedHeight, i3_2 insets, mb_2 colors, ob_2 scrollBehavior, int changed,
            int variant) {
        this.variant = variant;
        this.title = title;
        this.modifier = modifier;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.collapsedHeight = collapsedHeight;
        this.expandedHeight = expandedHeight;
        this.insets = insets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Setting bit 0 turns an even mask into the next odd number, so 8 becomes 9;
                    // an odd mask stays as it is.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ComposeHelpers.MediumTopBar(title, this.modifier, leadingSlot, trailingSlot, collapsedHeight,
                            expandedHeight, insets, colors, scrollBehavior, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ComposeHelpers.LargeTopBar(title, this.modifier, leadingSlot, trailingSlot, collapsedHeight,
                            expandedHeight, insets, colors, scrollBehavior, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
