/*
 * Captures a color, a ContentStyle, a ContentLambda and two flag ints. When invoked with a
 * Composer, it passes them to ColorSchemeLayout.Layout and returns Unit.
 */
package app.theme2;

import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ContentLambda;

import style.ContentStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ColorSchemeContent
    implements Function2
{

    public final long color;
    public final int defaultBits;
    public final ContentLambda layout;
    public final int changedBits;
    public final ContentStyle textStyle;

    public ColorSchemeContent(long l, ContentStyle style, ContentLambda content, int i, int j)
    {
        color = l;
        textStyle = style;
        layout = content;
        changedBits = i;
        defaultBits = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        ((Integer)obj1).getClass();
        // OR-ing 1 into the stored changedBits keeps the caller's flags and sets the low bit; for
        // example, 6 becomes 7 before updateChangedFlags. defaultBits is passed through untouched.
        int i = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        ColorSchemeLayout.Layout(color, textStyle, layout, (Composer)obj, i, defaultBits);
        return Unit.INSTANCE;
    }
}
