/*
 * Lambda that applies a captured TabRowStyle around captured content by calling ProvideTabRowStyle
 * with the Composer it is given. It skips the whole call when the low two bits of the flag int
 * equal 2 and the composer reports it can skip; otherwise it always provides the style.
 */
package app.chip.ui;

import androidx.compose.runtime.Composer;

import app.dispatch6.ComposerHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipWithContent implements Function2 {
    public final int variant;
    public final TabRowStyle $style;
    public final Function2 $content;

    public ChipWithContent(TabRowStyle tabRowStyle, Function2 function2, int i) {
        this.variant = i;
        this.$style = tabRowStyle;
        this.$content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the identical ProvideTabRowStyle call, so the variant value has no
        // effect on the result.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerHandle) composer).canSkip()) {
                    TabRowKt.ProvideTabRowStyle(this.$style, this.$content, composer, 0);
                } else {
                    ((ComposerHandle) composer).skipGroup();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerHandle) composer2).canSkip()) {
                    TabRowKt.ProvideTabRowStyle(this.$style, this.$content, composer2, 0);
                } else {
                    ((ComposerHandle) composer2).skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
