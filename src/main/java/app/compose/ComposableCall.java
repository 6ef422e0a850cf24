/*
 * Captures the arguments of one call to ComposeSupport.image so that the call can be replayed
 * later. invoke receives the Composer and an Integer, then re-issues the call with the stored
 * values.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableCall implements Function2 {
    public final i2.c_2 content;
    public final String label;
    public final Modifier modifier;
    public final x1.d_2 alignment;
    public final u2.k shape;
    public final float elevation;
    public final e2.u_2 colors;
    /**
     * Changed-flag bits from the captured call; invoke ORs in bit 0 before passing them on.
     */
    public final int changed;
    public final int defaultFlags;

    public ComposableCall(i2.c_2 content, String str, Modifier modifier, x1.d_2 alignment, u2.k shape, float f, e2.u_2 colors, int i, int i2) {
        this.content = content;
        this.label = str;
        this.modifier = modifier;
        this.alignment = alignment;
        this.shape = shape;
        this.elevation = f;
        this.colors = colors;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 0 is set before the flags are normalised through updateChangedFlags, so a stored
        // value of 4 goes in as 5.
        int x = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeSupport.image(this.content, this.label, this.modifier, this.alignment, this.shape, this.elevation, this.colors, composer, x, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
