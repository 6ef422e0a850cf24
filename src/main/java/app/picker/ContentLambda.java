/*
 * Acts as a composable restart lambda that captures every argument of one call to d1.u5_2.a. When
 * invoked with a Composer and an Integer, it repeats that call with the stored values in
 * declaration order, then the Composer, then the change flags. The Integer's value is never read.
 */
package app.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.text.KeyboardActions;

public final class ContentLambda implements Function2 {
    public final m3.x_2 state;
    public final Function1 onDateSelected;
    public final Modifier modifier;
    public final boolean enabled;
    public final h3.m0_2 shape;
    public final Function2 title;
    public final Function2 headline;
    public final Function2 content;
    public final boolean showDivider;
    public final m3.g0_2 colorScheme;
    public final q0.p0_2 typography;
    public final KeyboardActions shapes;
    public final boolean animated;
    public final int width;
    public final int height;
    public final e2.r0_2 textStyle;
    public final d1.s9_2 insets;
    /**
     * These are change bits recorded when the lambda was built. The low bit is set on them, they
     * go through updateChangedFlags, and they become the call's final argument.
     */
    public final int flags;

    /**
     * Stores each argument as given. The field order and the argument order in invoke must move
     * together, because several slots share types, for example the three Function2 fields and the
     * two int fields width and height.
     */
    public ContentLambda(m3.x_2 state, Function1 onDateSelected, Modifier modifier, boolean enabled, h3.m0_2 shape, Function2 title, Function2 headline, Function2 content, boolean showDivider, m3.g0_2 colorScheme, q0.p0_2 typography, KeyboardActions shapes, boolean animated, int width, int height, e2.r0_2 textStyle, d1.s9_2 insets, int flags) {
        this.state = state;
        this.onDateSelected = onDateSelected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.title = title;
        this.headline = headline;
        this.content = content;
        this.showDivider = showDivider;
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.shapes = shapes;
        this.animated = animated;
        this.width = width;
        this.height = height;
        this.textStyle = textStyle;
        this.insets = insets;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Integer and checked with getClass. A null there
        // throws NullPointerException, and a non-Integer throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // With flags of 0, the value passed to updateChangedFlags is 1, so the low bit is always
        // set before the call.
        d1.u5_2.a(this.state, this.onDateSelected, this.modifier, this.enabled, this.shape, this.title, this.headline, this.content, this.showDivider, this.colorScheme, this.typography, this.shapes, this.animated, this.width, this.height, this.textStyle, this.insets, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
