/*
 * Wraps captured slot content, an Arrangement and a Modifier as a two-argument function that,
 * called with a Composer and an Integer, draws them again through JelloComponents.Slot and returns
 * Unit.
 */
package app.compose6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentWrapper
    implements Function2
{

    public final Function2 content;
    public final int slot;
    public final Arrangement arrangement;
    public final Modifier modifier;

    public ContentWrapper(Function2 function2, Arrangement arrangement, Modifier modifier, int i, int j)
    {
        slot = j;
        content = function2;
        this.arrangement = arrangement;
        this.modifier = modifier;
    }

    /**
     * The second argument is cast to Integer before anything is drawn, so a null or non-Integer
     * value throws at that point.
     */
    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        int i = slot;
        ((Integer)obj1).getClass();
        // Every value of slot leads to the same Slot call with freshly computed changed flags, so
        // the stored slot does not alter what is drawn.
        switch(i){
            case 0:
                int j = RecomposeScopeImplKt.updateChangedFlags(1);
                JelloComponents.Slot(content, arrangement, modifier, (Composer)obj, j);
                return Unit.INSTANCE;
            default:
                int k = RecomposeScopeImplKt.updateChangedFlags(1);
                JelloComponents.Slot(content, arrangement, modifier, (Composer)obj, k);
                return Unit.INSTANCE;
        }
    }
}
