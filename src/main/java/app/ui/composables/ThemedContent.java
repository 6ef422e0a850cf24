/*
 * Draws list-item trailing content in a given color, taking the text style from a TypeScale.
 * Variant 0 uses labelStyle and every other variant uses bodyStyle. Both branches call
 * ListItems.ListItemTrailing with 0, the color, the composer, the chosen style and the content.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;

import app.picker.TypeScale;

import app.dispatch6.ActiveComposer;

import coroutines.TextStyle2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContent implements Function2 {
    public final TypeScale theme;
    public final long color;
    public final Function2 content;
    public final int variant;

    /**
     * selector becomes variant: 0 picks labelStyle and any other value picks bodyStyle.
     */
    public ThemedContent(TypeScale typeScale, long color, Function2 content, int selector) {
        this.variant = selector;
        this.theme = typeScale;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (variant) {
            case 0: {
                Composer $composer = (Composer) arg1;
                int $changed = ((Number) arg2).intValue();
                // Skipped when the low two bits of $changed equal 2 and the composer is skipping.
                // The style is read from theme each time the body runs, not when the object is
                // constructed.
                if ((($changed & 3) != 2) || !((ActiveComposer) $composer).isSkipping()) {
                    TextStyle2 textStyle = theme.labelStyle;
                    Function2 function2 = content;
                    ListItems.ListItemTrailing(0, color, $composer, textStyle, function2);
                } else {
                    ((ActiveComposer) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) arg1;
                int $changed = ((Number) arg2).intValue();
                if ((($changed & 3) != 2) || !((ActiveComposer) $composer).isSkipping()) {
                    TextStyle2 style = theme.bodyStyle;
                    Function2 function2 = content;
                    ListItems.ListItemTrailing(0, color, $composer, style, function2);
                } else {
                    ((ActiveComposer) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
