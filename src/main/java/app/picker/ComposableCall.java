/*
 * A stored Compose content function that captures the inputs of a switch-like control and, when
 * the runtime calls it with a Composer, renders them through SwitchContent.render. The change
 * flags are always derived from the constant 55, whatever int the runtime passes.
 */
package app.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose5.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.draw.SliderStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableCall implements Function2 {
    public final ComposableLambda f$0;
    public final ComposableLambda f$1;
    public final Function0 f$10;
    public final Modifier f$2;
    public final boolean f$3;
    public final SliderStyle f$4;
    public final long f$5;
    public final long f$6;
    public final ColorHolder f$7;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags(55);
        // f$10 holds the Function0 even though it is the third constructor argument, and it is
        // passed third here, so the original argument order is kept.
        SwitchContent.render(this.f$0, this.f$1, this.f$10, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, composer, i);
        return Unit.INSTANCE;
    }

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public ComposableCall(ComposableLambda composableLambda, ComposableLambda composableLambda2, Function0 function0, Modifier modifier, boolean z, SliderStyle sliderStyle, long j, long j2, ColorHolder colorHolder, int i) {
        this.f$0 = composableLambda;
        this.f$1 = composableLambda2;
        this.f$10 = function0;
        this.f$2 = modifier;
        this.f$3 = z;
        this.f$4 = sliderStyle;
        this.f$5 = j;
        this.f$6 = j2;
        this.f$7 = colorHolder;
    }
}
