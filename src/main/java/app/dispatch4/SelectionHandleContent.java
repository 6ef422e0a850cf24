/*
 * Composable body for a selection handle. When the composer says work is needed, it provides the
 * captured platform state through PlatformLocals.STATE and composes a HandleBodyContent with the
 * color, start flag, modifier and handle info. Otherwise it skips to the end of the group. The
 * state is fixed at construction, so providing a different one needs a new instance.
 */
package app.dispatch4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import composables.LambdaFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import platform.PlatformLocals;
import platform.PlatformState;

import runtime.RuntimeSupport;
import runtime.SlotComposer;

public final class SelectionHandleContent implements Function2 {
    public final PlatformState state;
    public final long color;
    public final boolean isStart;
    public final Modifier modifier;
    public final OffsetProvider handleInfo;

    public SelectionHandleContent(PlatformState state, long color, boolean isStart, Modifier modifier,
            OffsetProvider handleInfo) {
        this.state = state;
        this.color = color;
        this.isStart = isStart;
        this.modifier = modifier;
        this.handleInfo = handleInfo;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        // When the low two bits of changed equal 2, shouldRun is false; any other pattern sets it.
        // Bit 0 is passed as the force flag. For example, changed 2 gives shouldRun false with
        // forced 0, and changed 3 gives shouldRun true with forced 1.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;
        SlotComposer slotComposer = (SlotComposer) composer;
        if (slotComposer.shouldExecute(forced, shouldRun)) {
            RuntimeSupport.provideLocal(PlatformLocals.STATE.provides(state),
                    LambdaFactory.composableLambda(1260045569, new HandleBodyContent(color, isStart, modifier, handleInfo), composer),
                    composer, 56);
        } else {
            slotComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
