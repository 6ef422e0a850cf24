/*
 * Replays one of four composable calls chosen by variant. Variant 0 calls
 * ComposeHelpers.ProvideContentStyle, 1 calls e1.i_2.c and 2 calls o1_2.b, each with a color, a
 * TextStyle and content; any other value calls Elements.Element with a Modifier, color and
 * ElementSpec. The first constructor serves variants 0 to 2, the second fixes variant 3, and the
 * shared Object fields are cast back in each branch.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.compose.o1_2;

import element.Elements;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import spec.ElementSpec;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ValueLambda implements Function2 {
    public final int variant;
    public final long color;
    /**
     * A TextStyle for variants 0 to 2, and a Modifier for variant 3 and above.
     */
    public final Object styleOrModifier;
    /**
     * Function2 content for variants 0 to 2, and an ElementSpec otherwise.
     */
    public final Object contentOrSpec;
    public final int changed;

    /**
     * Precondition: variant should be 0, 1 or 2, since any other value reaches the default branch,
     * whose casts to Modifier and ElementSpec do not fit a TextStyle and a Function2.
     */
    public ValueLambda(long color, TextStyle style, Function2 content, int changed, int variant) {
        this.variant = variant;
        this.color = color;
        this.styleOrModifier = style;
        this.contentOrSpec = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    TextStyle style = (TextStyle) styleOrModifier;
                    Function2 content = (Function2) this.contentOrSpec;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // The first three helpers take the adjusted mask first, then color, composer,
                    // style and content; Elements.Element takes the mask last instead.
                    ComposeHelpers.ProvideContentStyle(RecomposeScopeImplKt.updateChangedFlags(changed | 1), color, composer, style, content);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TextStyle style = (TextStyle) styleOrModifier;
                    Function2 content = (Function2) this.contentOrSpec;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    e1.i_2.c(RecomposeScopeImplKt.updateChangedFlags(changed | 1), color, composer, style, content);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    TextStyle style = (TextStyle) styleOrModifier;
                    Function2 content = (Function2) this.contentOrSpec;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    o1_2.b(RecomposeScopeImplKt.updateChangedFlags(changed | 1), color, composer, style, content);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Modifier modifier = (Modifier) styleOrModifier;
                    ElementSpec spec = (ElementSpec) this.contentOrSpec;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // As in every branch, bit 0 is set before updateChangedFlags, so a stored 4
                    // becomes 5.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Elements.Element(modifier, color, spec, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    public ValueLambda(Modifier modifier, long color, ElementSpec spec, int changed) {
        this.variant = 3;
        this.styleOrModifier = modifier;
        this.color = color;
        this.contentOrSpec = spec;
        this.changed = changed;
    }
}
