/*
 * Re-runs a tab row body with the arguments it captured, choosing the primary or the secondary
 * body by variant. Each invocation takes the Composer from its first argument and ignores the
 * second. It passes the stored content, index, indicator color and modifier straight through,
 * along with adjusted change flags.
 */
package app.chip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import app.picker.TabRowContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChipComposableLambda implements Function2 {
    public final int variant;
    public final int $changed;
    public final TabRowContent $content;
    public final int $index;
    public final long $indicatorColor;
    public final Modifier $modifier;

    public ChipComposableLambda(TabRowContent tabRowContent, int i, long j, Modifier modifier, int i2, int i3) {
        this.variant = i3;
        this.$content = tabRowContent;
        this.$index = i;
        this.$indicatorColor = j;
        this.$modifier = modifier;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Sets the lowest bit of the saved flags before calling updateChangedFlags; for
                // example, a saved 6 goes in as 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                TabRowKt.PrimaryTabRowBody(this.$content, this.$index, this.$indicatorColor, this.$modifier, (Composer) obj, flags);
                return Unit.INSTANCE;
            // Any variant other than 0 runs the secondary body.
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                TabRowKt.SecondaryTabRowBody(this.$content, this.$index, this.$indicatorColor, this.$modifier, (Composer) obj, flags2);
                return Unit.INSTANCE;
        }
    }
}
