/*
 * Holds the arguments of one PanelComponents.Card call so the card can be drawn again later as a
 * two-argument function. Each invocation passes the stored values back to Card unchanged, in the
 * same order the constructor receives them.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import h1.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContent implements Function2 {
    public final Modifier modifier;
    public final Function2 header;
    public final Function2 content;
    public final Function2 footer;
    public final Function2 overlay;
    public final CardColors colors;
    public final long horizontalPadding;
    public final long verticalPadding;
    public final long spacing;
    public final Function3 shape;

    public ComposeContent(Modifier modifier, Function2 header, Function2 content, Function2 footer, Function2 overlay, CardColors colors, long horizontalPadding, long verticalPadding, long spacing, Function3 shape, int flags) {
        this.modifier = modifier;
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.overlay = overlay;
        this.colors = colors;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.spacing = spacing;
        this.shape = shape;
    }

    // Recomposes the card with the captured arguments.
    @Override
    public final Object invoke(Object o, Object o2) {
        // The first argument is cast to Composer, so callers must pass the active composer there
        // or the cast throws ClassCastException. The second argument is never read. The 1 passed
        // to updateChangedFlags is fixed and does not come from the caller.
        PanelComponents.Card(this.modifier,this.header,this.content,this.footer,this.overlay,this.colors,this.horizontalPadding,this.verticalPadding,this.spacing,this.shape,(Composer)o,ComposeHelpersKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
