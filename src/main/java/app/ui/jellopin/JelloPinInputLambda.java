/*
 * Replays one JelloPinFields.PinField call for the Compose runtime. It captures the value, change
 * callback, modifier, flags, state booleans, label, placeholder, maxLines and KeyboardActions of a
 * call, and repeats that call when invoked with a Composer. Both bitmasks are refreshed through
 * updateChangedFlags, with the force bit added only to the changed mask. The second invoke
 * argument is ignored.
 */
package app.ui.jellopin;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.dispatch6.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.text.KeyboardActions;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class JelloPinInputLambda implements Function2 {
    public final String $value;
    public final Function1 $onValueChange;
    public final boolean $singleLine;
    public final String $label;
    public final String $placeholder;
    public final int $maxLines;
    /**
     * Typed KeyboardActions; it is passed as the last value argument of PinField.
     */
    public final KeyboardActions $colors;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final boolean $isError;
    public final int $flags;
    public final int $$changed;
    /**
     * Bitmask marking which optional arguments took their default values; it is replayed without a
     * force bit.
     */
    public final int $$default;

    /**
     * Constructor order differs from the field declaration order; invoke passes the values to
     * PinField in this constructor order.
     */
    public JelloPinInputLambda(String value, Function1 onValueChange, Modifier modifier, int flags, boolean enabled, boolean readOnly, boolean isError, boolean singleLine, String label, String placeholder, int maxLines, KeyboardActions colors, int changed, int defaults) {
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$flags = flags;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$isError = isError;
        this.$singleLine = singleLine;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$maxLines = maxLines;
        this.$colors = colors;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        String value = this.$value;
        Function1 onValueChange = this.$onValueChange;
        Modifier modifier = this.$modifier;
        int flags = this.$flags;
        boolean enabled = this.$enabled;
        boolean readOnly = this.$readOnly;
        boolean isError = this.$isError;
        boolean singleLine = this.$singleLine;
        String label = this.$label;
        String placeholder = this.$placeholder;
        int maxLines = this.$maxLines;
        KeyboardActions colors = this.$colors;
        // Bit 0 forces the replayed field to recompose rather than skip.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // No force bit is added to the defaults mask, because it only records which arguments use
        // defaults.
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        int lines = maxLines;
        // The lines copy carries maxLines unchanged into the PinField call.
        JelloPinFields.PinField(value, onValueChange, modifier, flags, enabled, readOnly, isError, singleLine, label, placeholder, lines, colors, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
