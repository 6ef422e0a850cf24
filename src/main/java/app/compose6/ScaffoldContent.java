/*
 * Captures everything a JelloComponents.Card call needs: a modifier, four content functions, an
 * arrangement, three long colors and a Callback3. When invoked with a Composer, it hands them to
 * Card and returns Unit.
 */
package app.compose6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import callbacks.Callback3;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScaffoldContent
    implements Function2
{

    public final Modifier modifier;
    public final long borderColor;
    public final long contentColor;
    public final long containerColor;
    public final Arrangement arrangement;
    public final Function2 bottom;
    public final Function2 center;
    public final Function2 leading;
    public final Callback3 shape;
    public final Function2 trailing;

    /**
     * Content functions arrive in the order leading, center, trailing, bottom, and the three longs
     * in the order container, content, border color.
     */
    public ScaffoldContent(Modifier modifier, Function2 function2, Function2 function2_1, Function2 function2_2, Function2 function2_3, Arrangement arrangement, long l, 
            long l1, long l2, Callback3 callback, int i)
    {
        this.modifier = modifier;
        leading = function2;
        center = function2_1;
        trailing = function2_2;
        bottom = function2_3;
        this.arrangement = arrangement;
        containerColor = l;
        contentColor = l1;
        borderColor = l2;
        shape = callback;
    }

    /**
     * The second argument is cast to Integer first, so a null or non-Integer value throws before
     * Card runs. The changed flags come from the constant 1, not from the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        ((Integer)obj1).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        JelloComponents.Card(modifier, leading, center, trailing, bottom, arrangement, containerColor, contentColor, borderColor, shape, (Composer)obj, i);
        return Unit.INSTANCE;
    }
}
