/*
 * Replays a call to StyledTextComposables.StyledText when Compose restarts this scope. The
 * constructor captures the nine text arguments and three int flag words. Later, invoke receives
 * the Composer and calls StyledText again with the same values, updating only the first two flag
 * words.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes StyledTextComposables.StyledText with the captured arguments.
public final class PendingTask implements Function2 {
    final /* synthetic */ int $$changed;
    final /* synthetic */ int $$default;
    final /* synthetic */ int $$default1;
    /**
     * Colour held as a packed long and passed on unchanged.
     */
    final /* synthetic */ long $color;
    final /* synthetic */ Modifier $modifier;
    final /* synthetic */ Function1 $onTextLayout;
    final /* synthetic */ int $overflow;
    final /* synthetic */ int $maxLines;
    final /* synthetic */ boolean $singleLine;
    final /* synthetic */ int $alignment;
    final /* synthetic */ TextStyle $style;
    final /* synthetic */ String $text;

    /**
     * Takes the nine StyledText arguments in the order StyledText declares them, then the three
     * flag words.
     */
    public PendingTask(String str, Modifier modifier, long j, int maxLines, boolean singleLine, int alignment,
    		int overflow, Function1 onTextLayout, TextStyle style, int i, int i2, int i3) {
        this.$text = str;
        this.$modifier = modifier;
        this.$color = j;
        this.$maxLines = maxLines;
        this.$singleLine = singleLine;
        this.$alignment = alignment;
        this.$overflow = overflow;
        this.$onTextLayout = onTextLayout;
        this.$style = style;
        this.$$changed = i;
        this.$$default = i2;
        this.$$default1 = i3;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used; the boxed Integer second argument is unboxed and dropped.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 asks StyledText to run again even if its inputs look the same; updateChangedFlags
        // adapts the saved bits for this pass.
        int compose$updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The second word is adapted without the forcing bit, and the third is passed on unchanged
        // below.
        int compose$updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        StyledTextComposables.StyledText(this.$text, this.$modifier, this.$color, this.$maxLines, this.$singleLine, this.$alignment, this.$overflow, this.$onTextLayout, this.$style, composer, compose$updateChangedFlags, compose$updateChangedFlags2, this.$$default1);
        // Function2 needs an Object result, so Unit is returned.
        return Unit.INSTANCE;
    }
}
