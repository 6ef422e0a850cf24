/*
 * Replays ListItems.ListItemContentStyle on a fresh Composer with the captured colors, size, text
 * style and content.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;


import app.ui.theme2.ButtonSize;

import coroutines.TextStyle2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextContent implements Function2 {
    public final long color;
    public final long background;
    public final ButtonSize style;
    public final TextStyle2 textStyle;
    public final Function2 content;

    public TextContent(long color, long background, ButtonSize textStyle, TextStyle2 surfaceStyle, Function2 content, int selector) {
        this.color = color;
        this.background = background;
        // The ButtonSize parameter named textStyle lands in style, and surfaceStyle lands in
        // textStyle.
        this.style = textStyle;
        this.textStyle = surfaceStyle;
        this.content = content;
    }

    /**
     * Ignores the Integer argument and always passes updateChangedFlags(385) instead of a mask
     * saved from the original call, so the caller's changed bits are not carried over.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer $composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(385);
        ListItems.ListItemContentStyle(color, background, style, textStyle, content, $composer, flags);
        return Unit.INSTANCE;
    }
}
