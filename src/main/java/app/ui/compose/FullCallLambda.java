/*
 * Holds every argument of one ConfirmationDialog call so the call can be repeated with a Composer
 * supplied later. The constructor stores its nineteen arguments, and invoke forwards sixteen of
 * them unchanged, then the Composer, then three integers: the two change masks after
 * updateChangedFlags, with 1 ORed into the first, and the default mask exactly as stored.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import animation.ValueAnimation;

import buttons.ButtonColorSet;

import display.DisplayOptions;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import progress.ProgressSource;

import text.TextStyling;

public final class FullCallLambda implements Function2 {
    public final int $$changed;
    /**
     * Passed as the final argument without going through updateChangedFlags.
     */
    public final int $$default;
    public final int $$dirty;
    public final int $$dirty1;
    public final boolean $checked;
    public final Function1 $content;
    public final boolean $enabled;
    public final Modifier $icon;
    public final String $title;
    public final int $tonalElevation;
    public final ButtonColorSet $trailingContent;
    public final int $value;
    public final ProgressSource $verticalArrangement;
    public final TextStyling $visibilityThreshold;
    public final boolean $selected;
    public final TextStyling $confirmButton;
    public final ValueAnimation $color;
    public final DisplayOptions $wrapEachRow;
    public final ValueAnimation $wrapEachRow$inlined;

    /**
     * Arguments are stored by position, not by name: size goes to $$changed, value to $$dirty and
     * $$changed to $$dirty1. Keep this order in step with ConfirmationDialog's parameter list,
     * since invoke forwards the fields in the same sequence.
     */
    public FullCallLambda(final String str, final ButtonColorSet fCallLambda, final ProgressSource progressSource, final boolean b, final Modifier modifier, final DisplayOptions set, final ValueAnimation valueAnimation2, final int n, final boolean weight$inlined, final int tint, final int size, final Function1 content, final TextStyling visibilityThreshold, final boolean selected, final TextStyling trailing, final ValueAnimation shape, final int value, final int $$changed, final int $$default) {
        this.$title = str;
        this.$trailingContent = fCallLambda;
        this.$verticalArrangement = progressSource;
        this.$enabled = b;
        this.$icon = modifier;
        this.$wrapEachRow = set;
        this.$wrapEachRow$inlined = valueAnimation2;
        this.$tonalElevation = n;
        this.$checked = weight$inlined;
        this.$value = tint;
        this.$$changed = size;
        this.$content = content;
        this.$visibilityThreshold = visibilityThreshold;
        this.$selected = selected;
        this.$confirmButton = trailing;
        this.$color = shape;
        this.$$dirty = value;
        this.$$dirty1 = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // ORing 1 sets bit 0 of the first mask before normalising, e.g. $$dirty 0b100 becomes
        // 0b101; $$dirty1 is only normalised, and $$default goes through untouched.
        ConfirmationDialogsKt.ConfirmationDialog(this.$title, this.$trailingContent, this.$verticalArrangement, this.$enabled, this.$icon, this.$wrapEachRow, this.$wrapEachRow$inlined, this.$tonalElevation, this.$checked, this.$value, this.$$changed, this.$content, this.$visibilityThreshold, this.$selected, this.$confirmButton, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$dirty1), this.$$default);
        return Unit.INSTANCE;
    }
}
