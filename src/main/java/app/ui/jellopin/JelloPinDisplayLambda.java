/*
 * Replays one JelloPinFields.PinDigitCell call for the Compose runtime. It captures the symbol,
 * length, state flags, colors, modifier and changed bitmask of a call, and when invoked with a
 * Composer it repeats that call with the same values. The second invoke argument is ignored, and
 * the changed bitmask is the only value recomputed.
 */
package app.ui.jellopin;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.dispatch6.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class JelloPinDisplayLambda implements Function2 {
    public final char $symbol;
    public final int $length;
    public final boolean $enabled;
    public final boolean $focused;
    public final boolean $hasError;
    public final boolean $pressed;
    public final boolean $hovered;
    public final JelloPinColors $colors;
    public final Modifier $modifier;
    /**
     * Changed bitmask of the captured call; it is read only to derive the bitmask for the replayed
     * call.
     */
    public final int $$changed;

    public JelloPinDisplayLambda(char c, int length, boolean enabled, boolean focused, boolean hasError, boolean pressed, boolean hovered, JelloPinColors colors, Modifier modifier, int changed) {
        this.$symbol = c;
        this.$length = length;
        this.$enabled = enabled;
        this.$focused = focused;
        this.$hasError = hasError;
        this.$pressed = pressed;
        this.$hovered = hovered;
        this.$colors = colors;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        char c = this.$symbol;
        int length = this.$length;
        boolean enabled = this.$enabled;
        boolean focused = this.$focused;
        boolean hasError = this.$hasError;
        boolean pressed = this.$pressed;
        boolean hovered = this.$hovered;
        JelloPinColors colors = this.$colors;
        Modifier modifier = this.$modifier;
        // ORing in bit 0 forces the replayed cell to run its body instead of skipping, and
        // updateChangedFlags then rewrites the remaining argument bits for a restart.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        JelloPinFields.PinDigitCell(c, length, enabled, focused, hasError, pressed, hovered, colors, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
