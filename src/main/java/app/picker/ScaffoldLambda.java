/*
 * Acts as a restart lambda that captures the arguments of one call to d1.v6_2.a and replays them,
 * with the runtime's Composer, on invoke. Two ints play different roles. flags is passed as an
 * ordinary argument after snackbar, while changedBits gets its low bit set, goes through
 * updateChangedFlags, and becomes the final argument.
 */
package app.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScaffoldLambda implements Function2 {
    public final Modifier modifier;
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final Function2 floatingAction;
    public final Function2 snackbar;
    public final int flags;
    /**
     * containerColor and contentColor are adjacent longs, so swapping them at either end compiles
     * and silently exchanges the colors.
     */
    public final long containerColor;
    public final long contentColor;
    public final h0.i3_2 shape;
    public final Function3 stateHolder;
    /**
     * changedBits carries the change bits, while flags above is a plain argument of the target
     * call.
     */
    public final int changedBits;

    /**
     * Fields follow the parameter order, and invoke reads them back in that order.
     */
    public ScaffoldLambda(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 floatingAction, Function2 snackbar, int flags, long containerColor, long contentColor, h0.i3_2 shape, Function3 stateHolder, int changedBits) {
        this.modifier = modifier;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.floatingAction = floatingAction;
        this.snackbar = snackbar;
        this.flags = flags;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.stateHolder = stateHolder;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer's value is ignored. A null or non-Integer there throws before the call is
        // made.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For a stored changedBits of 6, the value passed to updateChangedFlags is 7.
        d1.v6_2.a(this.modifier, this.topBar, this.bottomBar, this.floatingAction, this.snackbar, this.flags, this.containerColor, this.contentColor, this.shape, this.stateHolder, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
