/*
 * Acts as a restart lambda for d1.d8_2.b. It holds that call's twelve value arguments plus three
 * ints, and on invoke it replays the call with the Composer supplied by the runtime. The ints are
 * used differently. flags is passed as an ordinary argument just before the Composer, changed gets
 * its low bit set before updateChangedFlags, and changed2 goes through updateChangedFlags as
 * stored.
 */
package app.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.internal.ComposableLambda;

public final class DateFieldLambda implements Function2 {
    public final iv.f_2 years;
    public final Function1 onDateSelected;
    public final Modifier modifier;
    public final boolean enabled;
    public final iv.f_2 validRange;
    public final Function0 onConfirm;
    public final d1.h7_2 colors;
    public final MutableInteractionSource shape;
    public final MutableInteractionSource elevation;
    public final ComposableLambda title;
    public final ComposableLambda headline;
    public final ComposableLambda content;
    /**
     * flags is a plain int argument of the target call, not change bits.
     */
    public final int flags;
    /**
     * changed is the first change word. For example, a stored 4 becomes 5 before
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * changed2 is the second change word and is never ORed with 1.
     */
    public final int changed2;

    /**
     * Fields are assigned in parameter order, and invoke reads them back in the same order.
     */
    public DateFieldLambda(iv.f_2 years, Function1 onDateSelected, Modifier modifier, boolean enabled, iv.f_2 validRange, Function0 onConfirm, d1.h7_2 colors, MutableInteractionSource shape, MutableInteractionSource elevation, ComposableLambda title, ComposableLambda headline, ComposableLambda content, int flags, int changed, int changed2) {
        this.years = years;
        this.onDateSelected = onDateSelected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.validRange = validRange;
        this.onConfirm = onConfirm;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.title = title;
        this.headline = headline;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only cast and null-checked, and its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first change word is forced to have its low bit set.
        int x = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int x1 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // years and validRange share a type, as do shape and elevation and the three ComposableLambda slots,
        // so swapping them compiles silently.
        d1.d8_2.b(this.years, this.onDateSelected, this.modifier, this.enabled, this.validRange, this.onConfirm, this.colors, this.shape, this.elevation, this.title, this.headline, this.content, this.flags, composer, x, x1);
        return Unit.INSTANCE;
    }
}
