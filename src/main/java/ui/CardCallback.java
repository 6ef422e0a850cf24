/*
 * Replays a call to AnimatedTextToggle.TextToggle when Compose restarts this scope. The
 * constructor captures every argument and three int flag words. Later, invoke receives the
 * Composer and calls TextToggle again with the same values and refreshed flags, so the toggle
 * redraws without its caller running again.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import actions.Action;

import kotlin.jvm.functions.Function1;

import f0.j;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.JelloColors;

// Restart lambda that re-invokes AnimatedTextToggle.TextToggle with the captured arguments.
public final class CardCallback implements Function2 {
    /**
     * Flag words passed back into TextToggle: the first two go through updateChangedFlags, and the
     * third is forwarded as stored.
     */
    final /* synthetic */ int $$changed;
    final /* synthetic */ int $$default;
    final /* synthetic */ int $$default1;
    final /* synthetic */ JelloColors $colors;
    final /* synthetic */ boolean $enabled;
    final /* synthetic */ j $modifier;
    final /* synthetic */ Modifier $modifier$1;
    final /* synthetic */ Function1 $onChange;
    final /* synthetic */ Action $action;
    final /* synthetic */ z.j $buttonType2;
    final /* synthetic */ int $maxLines;
    final /* synthetic */ boolean $singleLine;
    final /* synthetic */ int $fontSize;
    final /* synthetic */ int $alignment;
    final /* synthetic */ TextStyle $style;
    final /* synthetic */ boolean $selected;
    final /* synthetic */ TextStyle $secondaryStyle;
    final /* synthetic */ z.j $secondaryType;
    final /* synthetic */ String $text;

    /**
     * Takes the sixteen TextToggle arguments in the order TextToggle declares them, then the three
     * flag words; the call in invoke depends on this order.
     */
    public CardCallback(String str, JelloColors jelloColors, j modifier2, 
    		boolean z, Modifier modifier, Action action, z.j buttonType2, 
    		int maxLines, boolean singleLine, int fontSize, int alignment, 
    		Function1 onChange, TextStyle style, boolean selected, TextStyle secondaryStyle, 
    		z.j secondaryType, int i, int i2, int i3) {
        this.$text = str;
        this.$colors = jelloColors;
        this.$modifier = modifier2;
        this.$enabled = z;
        this.$modifier$1 = modifier;
        this.$action = action;
        this.$buttonType2 = buttonType2;
        this.$maxLines = maxLines;
        this.$singleLine = singleLine;
        this.$fontSize = fontSize;
        this.$alignment = alignment;
        this.$onChange = onChange;
        this.$style = style;
        this.$selected = selected;
        this.$secondaryStyle = secondaryStyle;
        this.$secondaryType = secondaryType;
        this.$$changed = i;
        this.$$default = i2;
        this.$$default1 = i3;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Function2 contract hands over the Composer and a boxed Integer; the Integer is
        // unboxed and not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in bit 0 asks TextToggle to run its body again rather than skip it because its
        // arguments look unchanged; updateChangedFlags prepares the saved bits for this new pass.
        int compose$updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The second flag word is prepared the same way but without the forcing bit.
        int compose$updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        // Arguments go in the same order the constructor stored them, followed by the Composer,
        // the two prepared flag words and the third word as stored.
        AnimatedTextToggle.TextToggle(this.$text, this.$colors, this.$modifier, this.$enabled, this.$modifier$1, this.$action, this.$buttonType2, this.$maxLines, this.$singleLine, this.$fontSize, this.$alignment, this.$onChange, this.$style, this.$selected, this.$secondaryStyle, this.$secondaryType, composer, compose$updateChangedFlags, compose$updateChangedFlags2, this.$$default1);
        // Unit is returned because Function2 must return an Object.
        return Unit.INSTANCE;
    }
}
