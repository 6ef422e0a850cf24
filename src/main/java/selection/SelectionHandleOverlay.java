/*
 * Restartable composable body for a selection handle. It captures every argument of
 * SelectionGeometry.selectionHandle and, when the runtime calls it with a composer, calls that
 * function again with the same values. The stored change flags have bit 0 set before
 * updateChangedFlags, and the Compose runtime treats that bit as the force flag.
 */
package selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeHelpersKt;

import style.HandleDirection;

public final class SelectionHandleOverlay implements Function2 {
    public final HandlePositionProvider first;
    public final boolean second;
    public final HandleDirection third;
    public final boolean handlesCrossed;
    public final long packedSize;
    public final float fourth;
    public final Modifier modifier;
    public final int changed;

    public SelectionHandleOverlay(final HandlePositionProvider first, final boolean second, final HandleDirection third, final boolean handlesCrossed, final long packedSize, final float fourth, final Modifier modifier, final int changed) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.handlesCrossed = handlesCrossed;
        this.packedSize = packedSize;
        this.fourth = fourth;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        final int updatedFlags = ComposeHelpersKt.updateChangedFlags(changed | 1);
        SelectionGeometry.selectionHandle(first, second, this.third, handlesCrossed, packedSize, fourth, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
