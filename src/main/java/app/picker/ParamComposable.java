/*
 * A stored Compose content function that captures two floats and a content lambda. With selector 0
 * it renders them through PendingTask.render using flags from the constant 391. Any other selector
 * uses DatePickerDialogKt.ProvideLayoutDirection with flags from 385. The fourth constructor int
 * is not stored.
 */
package app.picker;

import androidx.compose.runtime.Composer;

import app.compose5.ComposableLambda;
import app.ui.datepicker.DatePickerDialogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamComposable implements Function2 {
    public final int $r8$classId;
    public final float f$0;
    public final float f$1;
    public final ComposableLambda f$2;

    public ParamComposable(float f, float f2, ComposableLambda composableLambda, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = f;
        this.f$1 = f2;
        this.f$2 = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int i2 = 391;
                PendingTask.render(this.f$0, this.f$1, this.f$2, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            default:
                int i3 = 385;
                DatePickerDialogKt.ProvideLayoutDirection(this.f$0, this.f$1, this.f$2, composer, RecomposeScopeImplKt.updateChangedFlags(i3));
                return Unit.INSTANCE;
        }
    }
}
