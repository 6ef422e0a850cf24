/*
 * Replays one ComposeHelpers.TopBarLayout call with every argument the constructor captured, so
 * the same bar can be drawn again against any Composer. ButtonLambda makes the same call directly;
 * here the title alpha, arrangement, placement, inset and hidden flag come from fields rather than
 * fixed values.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ChipLambda implements Function2 {
    /**
     * The same AlphaSource instance is handed to TopBarLayout on every invoke; nothing in this
     * class reads it.
     */
    public final AlphaSource alphaSource;
    public final long leadingColor;
    public final long titleColor;
    public final long trailingColor;
    public final Function2 title;
    public final TextStyle titleStyle;
    /**
     * Passed through as given; ButtonLambda uses 1.0F for the same parameter.
     */
    public final float titleAlpha;
    public final h0.n_2 titleArrangement;
    public final h0.k titlePlacement;
    public final int titleInset;
    public final boolean titleHidden;
    public final ComposableLambda leadingSlot;
    public final ComposableLambda trailingSlot;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ChipLambda(AlphaSource alphaSource, long leadingColor, long titleColor, long trailingColor,
            Function2 title, TextStyle titleStyle, float titleAlpha, h0.n_2 titleArrangement, h0.k titlePlacement,
            int titleInset, boolean titleHidden, ComposableLambda leadingSlot, ComposableLambda trailingSlot, Modifier modifier,
            int changed, int defaults) {
        this.alphaSource = alphaSource;
        this.leadingColor = leadingColor;
        this.titleColor = titleColor;
        this.trailingColor = trailingColor;
        this.title = title;
        this.titleStyle = titleStyle;
        this.titleAlpha = titleAlpha;
        this.titleArrangement = titleArrangement;
        this.titlePlacement = titlePlacement;
        this.titleInset = titleInset;
        this.titleHidden = titleHidden;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // changed gets bit 0 set before updateChangedFlags, so 3 stays 3 and 4 becomes 5. defaults
        // is run through updateChangedFlags unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(defaults);
        // Argument order matches TopBarLayout: three colors, then the title pieces, then the
        // slots, modifier, composer and masks.
        ComposeHelpers.TopBarLayout(alphaSource, leadingColor, this.titleColor, trailingColor, title, titleStyle,
                titleAlpha, titleArrangement, titlePlacement, titleInset, titleHidden, leadingSlot, trailingSlot,
                modifier, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
