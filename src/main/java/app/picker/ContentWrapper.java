/*
 * A stored Compose content function with three forms, each picked by the constructor used: slider
 * content (selector 0), a slider layout over list state (selector 1), or a closeable chip
 * (selector 2). The constructors share the untyped slots f$0, f$1 and f$5, and invoke casts them
 * back according to the selector. Because of this, the type held in a slot depends on which
 * constructor built the instance. Only the Composer argument is used; the second argument of
 * invoke is ignored.
 */
package app.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose5.ComposableLambda;
import app.dispatch6.MutableBooleanState;
import app.ui.compose.SliderLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.jello.JelloComposables;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentWrapper implements Function2 {
    public final int $r8$classId;
    /**
     * f$0, f$1 and f$5 are typed Object because their contents differ by constructor; for example,
     * f$0 is a Function0 for the chip but a ListState for the list layout.
     */
    public final Object f$0;
    public final Object f$1;
    public final Modifier f$2;
    public final boolean f$3;
    public final boolean f$4;
    public final Object f$5;
    /**
     * f$6 holds the caller's change flags. invoke sets bit 0 before converting them, so a stored 6
     * becomes 7.
     */
    public final int f$6;

    public ContentWrapper(Function0 function0, Function2 function2, Modifier modifier, boolean z, boolean z2, Function2 function22, int i) {
        this.$r8$classId = 2;
        this.f$0 = function0;
        this.f$1 = function2;
        this.f$2 = modifier;
        this.f$3 = z;
        this.f$4 = z2;
        this.f$5 = function22;
        this.f$6 = i;
    }

    /**
     * The arguments are stored out of order: the first boolean goes to f$3 and the Function2 to
     * f$1. invoke reads them back in the original order.
     */
    public ContentWrapper(boolean z, Function1 function1, Modifier modifier, Function2 function2, boolean z2, SliderState sliderState, int i) {
        this.$r8$classId = 0;
        this.f$3 = z;
        this.f$0 = function1;
        this.f$2 = modifier;
        this.f$1 = function2;
        this.f$4 = z2;
        this.f$5 = sliderState;
        this.f$6 = i;
    }

    public ContentWrapper(boolean z, ListState listState, MutableBooleanState mutableBooleanState, boolean z2, Modifier modifier, ComposableLambda composableLambda, int i) {
        this.$r8$classId = 1;
        this.f$3 = z;
        this.f$0 = listState;
        this.f$1 = mutableBooleanState;
        this.f$4 = z2;
        this.f$2 = modifier;
        this.f$5 = composableLambda;
        this.f$6 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts its slots to the types its own constructor stored; the casts fail if a
        // slot holds a different type.
        switch (this.$r8$classId) {
            case 0:
                int i = this.f$6 | 1;
                SliderContent.render(this.f$3, (Function1) this.f$0, this.f$2, (Function2) this.f$1, this.f$4, (SliderState) this.f$5, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 1:
                int i2 = this.f$6 | 1;
                SliderLayout.render(this.f$3, (ListState) this.f$0, (MutableBooleanState) this.f$1, this.f$4, this.f$2, (ComposableLambda) this.f$5, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            // The default branch serves selector 2, the only other value any constructor sets.
            default:
                int i3 = this.f$6 | 1;
                JelloComposables.JelloChipCloseable((Function0) this.f$0, (Function2) this.f$1, this.f$2, this.f$3, this.f$4, (Function2) this.f$5, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i3));
                return Unit.INSTANCE;
        }
    }
}
