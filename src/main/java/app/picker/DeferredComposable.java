/*
 * A stored Compose content function with four forms, each picked by the constructor used: styled
 * slider content (selector 0), a list (1), a modal bottom sheet (2) and progress content (3). The
 * constructors write their arguments into shared slots whose index does not follow argument order.
 * f$0, f$1 and f$2 are typed Object, so invoke casts them back according to the selector. Every
 * branch ORs 1 into the stored flags f$7 and converts them with updateChangedFlags before the
 * call. For example, a stored 4 is passed on as the converted value of 5.
 */
package app.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.icons.AppHelpers;
import app.compose5.ComposableLambda;
import app.sheet.SheetStateHolder;
import app.ui.support.ListData;
import functions.ComponentTheme;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier2;
import progress.ProgressContent;
import ui.draw.SliderStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DeferredComposable implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Modifier f$3;
    public final boolean f$4;
    public final boolean f$5;
    public final Function2 f$6;
    public final int f$7;

    /**
     * Selector 3: the second argument, a Function2, goes to f$6, and the last two Function2
     * arguments go to f$1 and f$2. The default branch passes f$6 second, which restores the
     * caller's order.
     */
    public DeferredComposable(Function0 function0, Function2 function2, Modifier modifier, boolean z, boolean z2, Function2 function22, Function2 function23, int i) {
        this.$r8$classId = 3;
        this.f$0 = function0;
        this.f$6 = function2;
        this.f$3 = modifier;
        this.f$4 = z;
        this.f$5 = z2;
        this.f$1 = function22;
        this.f$2 = function23;
        this.f$7 = i;
    }

    /**
     * Selector 2: the sheet state holder is stored in f$1 and the theme in f$2, while the trailing
     * Function2 goes to f$6.
     */
    public DeferredComposable(Function0 function0, Modifier modifier, SheetStateHolder sheetStateHolder, boolean z, boolean z2, Function2 function2, ComponentTheme componentTheme, int i) {
        this.$r8$classId = 2;
        this.f$0 = function0;
        this.f$3 = modifier;
        this.f$1 = sheetStateHolder;
        this.f$4 = z;
        this.f$5 = z2;
        this.f$6 = function2;
        this.f$2 = componentTheme;
        this.f$7 = i;
    }

    /**
     * Selector 0: the slider state is stored in f$0, the Modifier2 in f$1 and the style in f$2;
     * the Modifier comes first here and goes to f$3.
     */
    public DeferredComposable(Modifier modifier, boolean z, boolean z2, SliderState sliderState, Function2 function2, Modifier2 modifier2, SliderStyle sliderStyle, int i) {
        this.$r8$classId = 0;
        this.f$3 = modifier;
        this.f$4 = z;
        this.f$5 = z2;
        this.f$0 = sliderState;
        this.f$6 = function2;
        this.f$1 = modifier2;
        this.f$2 = sliderStyle;
        this.f$7 = i;
    }

    /**
     * Selector 1: the arguments fill f$0 through f$6 in order, and the flags go to f$7.
     */
    public DeferredComposable(ListData listData, ComposableLambda composableLambda, ListState listState, Modifier modifier, boolean z, boolean z2, Function2 function2, int i) {
        this.$r8$classId = 1;
        this.f$0 = listData;
        this.f$1 = composableLambda;
        this.f$2 = listState;
        this.f$3 = modifier;
        this.f$4 = z;
        this.f$5 = z2;
        this.f$6 = function2;
        this.f$7 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                SliderState sliderState = (SliderState) this.f$0;
                ((Integer) obj2).intValue();
                Modifier modifier = this.f$3;
                boolean z = this.f$4;
                // The current value of f$7 with bit 0 set is converted on every call, since the
                // stored field itself never changes.
                SliderContent.renderWithStyle(modifier, z, this.f$5, sliderState, this.f$6, (Modifier2) this.f$1, (SliderStyle) this.f$2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$7 | 1));
                return Unit.INSTANCE;
            case 1:
                ListData listData = (ListData) this.f$0;
                ((Integer) obj2).getClass();
                int i = this.f$7 | 1;
                ListContent.render(listData, (ComposableLambda) this.f$1, (ListState) this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 2:
                SheetStateHolder sheetStateHolder = (SheetStateHolder) this.f$1;
                ((Integer) obj2).getClass();
                int i2 = this.f$7 | 1;
                AppHelpers.ModalBottomSheetContent((Function0) this.f$0, this.f$3, sheetStateHolder, this.f$4, this.f$5, this.f$6, (ComponentTheme) this.f$2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            // The default branch serves selector 3, the only other value any constructor sets.
            default:
                ((Integer) obj2).getClass();
                int i3 = this.f$7 | 1;
                ProgressContent.render((Function0) this.f$0, this.f$6, this.f$3, this.f$4, this.f$5, (Function2) this.f$1, (Function2) this.f$2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i3));
                return Unit.INSTANCE;
        }
    }
}
