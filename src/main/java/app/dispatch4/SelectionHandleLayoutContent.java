/*
 * Restartable wrapper that draws a selection handle again by calling
 * SelectionHandles.drawSelectionHandle with the captured arguments and the given composer. It
 * ignores its second argument and derives the changed flags from the captured value.
 */
package app.dispatch4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.RuntimeSupport;

import units.Position;

public final class SelectionHandleLayoutContent implements Function2 {
    public final OffsetProvider state;
    public final boolean isStart;
    public final Position position;
    public final boolean enabled;
    public final long color;
    public final float alpha;
    public final Modifier modifier;
    public final int changedFlags;

    public SelectionHandleLayoutContent(OffsetProvider state, boolean isStart, Position position, boolean enabled,
            long color, float alpha, Modifier modifier, int changedFlags) {
        this.state = state;
        this.isStart = isStart;
        this.position = position;
        this.enabled = enabled;
        this.color = color;
        this.alpha = alpha;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Bit 0 is set before the captured flags are updated; for example, captured 6 becomes 7
        // before the update.
        int flags = RuntimeSupport.updateChangedFlags(changedFlags | 1);
        SelectionHandles.drawSelectionHandle(state, isStart, this.position, enabled, color, alpha, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
