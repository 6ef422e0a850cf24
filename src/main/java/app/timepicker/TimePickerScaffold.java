/*
 * Compose content function for the time picker's outer surface. When invoked, it either skips the
 * group or builds a modifier from the caller's modifier and q1_2.Min. It then calls x8_2.a with
 * that modifier, the default text style and the color scheme's c value. The call's content comes
 * from k.d, wrapping a TimePickerSurfaceContent that captures the remaining stored fields. Every
 * value comes from the constructor, so a single instance renders the same inputs each time it is
 * invoked.
 */
package app.timepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.theme2.JelloDimens;

import app.hoverable.l2_2;

import kotlin.jvm.functions.Function1;

import app.picker.ca_2;
import app.picker.qb_2;
import app.picker.x8_2;

import h0.q1_2;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose5.k;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.unit.Density;

public final class TimePickerScaffold implements Function2 {
    public final ca_2 colorScheme;
    public final boolean enabled;
    public final ComposableLambda footerLambda;
    public final ComposableLambda headerLambda;
    public final String label;
    public final qb_2 layout;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final ComposableLambda dialLambda;
    public final l2_2 textStyle;
    public final Density shape;
    public final ComposableLambda tabLambda;
    public final JelloDimens state;

    /**
     * Stores all thirteen arguments as given, with no null checks. invoke forwards eleven of them
     * into TimePickerSurfaceContent.
     */
    public TimePickerScaffold(Modifier modifier, ca_2 colorScheme, boolean enabled, Function1 onValueChange, Density shape, l2_2 textStyle, qb_2 layout, String label, ComposableLambda headerLambda, ComposableLambda tabLambda, ComposableLambda dialLambda, JelloDimens state, ComposableLambda footerLambda) {
        this.modifier = modifier;
        this.colorScheme = colorScheme;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.shape = shape;
        this.textStyle = textStyle;
        this.layout = layout;
        this.label = label;
        this.headerLambda = headerLambda;
        this.tabLambda = tabLambda;
        this.dialLambda = dialLambda;
        this.state = state;
        this.footerLambda = footerLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // The cast to ComposerImpl happens only after the bit test passes, so it skips only when
        // the low two bits equal 2 and S() returns true. For example, 2 or 6 can skip, while 3
        // always renders.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).S()) {
            composerImpl.skipToGroupEnd();
        } else {
            p0.e_2 style = TimePickerKt.defaultTextStyle;
            q1_2 minSize = q1_2.Min;
            // The caller's modifier has q1_2.Min applied twice, first through u, then through o.
            Modifier modifier = h0.b_2.o(h0.b_2.u(this.modifier, minSize), minSize);
            ca_2 colors = this.colorScheme;
            long backgroundColor = colors.c;
            boolean isEnabled = this.enabled;
            Function1 callback = this.onValueChange;
            Density shape = this.shape;
            l2_2 textStyleState = this.textStyle;
            qb_2 layoutValue = this.layout;
            String labelText = this.label;
            ComposableLambda headerValue = this.headerLambda;
            ComposableLambda tabValue = this.tabLambda;
            ComposableLambda dialValue = this.dialLambda;
            JelloDimens dimensState = this.state;
            ComposableLambda footer = this.footerLambda;
            // The final object argument is k.d's result, built from a fixed key, a new
            // TimePickerSurfaceContent holding the eleven values read above, and the composer.
            x8_2.a(modifier, style, backgroundColor, 0L, 0.0F, 0.0F, null, k.d(-1536666848, new TimePickerSurfaceContent(isEnabled, callback, shape, textStyleState, layoutValue, labelText, headerValue, tabValue, dialValue, dimensState, footer), composer), composer, 12582960, 120);
        }
        // Both paths return Unit, so callers get no value back.
        return Unit.INSTANCE;
    }
}
