/*
 * Replays one of three composable calls from captured arguments, chosen by variant. Variant 0
 * calls ComposeHelpers.CenteredTopBar, 1 calls ComposeHelpers.TopBar, and any other value calls
 * g2_2.a with a DatePickerColors and a TextStyle. The three Object fields are cast back in each
 * branch, so each constructor only matches the branches whose casts fit its types.
 */
package app.compose3;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.picker.g2_2;
import app.picker.mb_2;
import app.picker.ob_2;

import h0.i3_2;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

// The object fields hold different argument types depending on the variant.
public final class IconSlotLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function2 title;
    /**
     * Declared as Function2 so it can hold both forms. Branches 0 and 1 cast it back to
     * ComposableLambda, while the default branch passes it on as a plain Function2.
     */
    public final Function2 trailingSlot;
    /**
     * Holds an i3_2 for variants 0 and 1, and a Function2 slot for the default branch.
     */
    public final Object insetsOrSlot;
    public final Object colors;
    /**
     * Holds an ob_2 scroll behavior for variants 0 and 1, and a TextStyle otherwise.
     */
    public final Object behaviorOrStyle;
    public final float barHeight;
    public final ComposableLambda leadingSlot;
    public final int changed;

    /**
     * This constructor always sets variant 2, so invoke takes the default branch with a slot
     * Function2, DatePickerColors and an TextStyle style.
     */
    public IconSlotLambda(Modifier modifier, Function2 title, Function2 trailingSlot, Function2 slot,
            DatePickerColors colors, TextStyle style, float barHeight, ComposableLambda leadingSlot, int changed) {
        this.variant = 2;
        this.modifier = modifier;
        this.title = title;
        this.trailingSlot = trailingSlot;
        this.insetsOrSlot = slot;
        this.colors = colors;
        this.behaviorOrStyle = style;
        this.barHeight = barHeight;
        this.leadingSlot = leadingSlot;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    // Variants 0 and 1 differ only in the helper they call; both cast the same
                    // four fields and pass barHeight as the single height.
                    ComposableLambda trailingSlot = (ComposableLambda) this.trailingSlot;
                    i3_2 insets = (i3_2) this.insetsOrSlot;
                    mb_2 colors = (mb_2) this.colors;
                    ob_2 scrollBehavior = (ob_2) this.behaviorOrStyle;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Bit 0 is set on changed before updateChangedFlags in every branch, so 2
                    // becomes 3.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ComposeHelpers.CenteredTopBar(title, this.modifier, leadingSlot, trailingSlot, barHeight, insets,
                            colors, scrollBehavior, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposableLambda trailingSlot = (ComposableLambda) this.trailingSlot;
                    i3_2 insets = (i3_2) this.insetsOrSlot;
                    mb_2 colors = (mb_2) this.colors;
                    ob_2 scrollBehavior = (ob_2) this.behaviorOrStyle;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ComposeHelpers.TopBar(title, this.modifier, leadingSlot, trailingSlot, barHeight, insets, colors,
                            scrollBehavior, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function2 slot = (Function2) this.insetsOrSlot;
                    DatePickerColors colors = (DatePickerColors) this.colors;
                    TextStyle style = (TextStyle) this.behaviorOrStyle;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Argument order for g2_2.a differs from the top-bar helpers: modifier first,
                    // then title, trailing slot, slot, colors, style, barHeight and leadingSlot.
                    g2_2.a(this.modifier, title, this.trailingSlot, slot, colors, style, barHeight, leadingSlot,
                            composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Precondition: variant should be 0 or 1, since any other value takes the default branch and
     * its casts to Function2, DatePickerColors and TextStyle.
     */
    public IconSlotLambda(Function2 title, Modifier modifier, ComposableLambda leadingSlot, ComposableLambda trailingSlot,
            float barHeight, i3_2 insets, mb_2 colors, ob_2 scrollBehavior, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.modifier = modifier;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.barHeight = barHeight;
        this.insetsOrSlot = insets;
        this.colors = colors;
        this.behaviorOrStyle = scrollBehavior;
        this.changed = changed;
    }
}
