/*
 * A pointer input handler that runs d0.j.i on the pointer scope with an a5.v0_2 built from owner.
 * It returns the suspension marker if that call suspends, and Unit once it completes.
 */
package app.hoverable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final k owner;

    @Override
    public final Object invoke(q2.w_2 pointerInputScope, qu.d_2 continuation) {
        Object i = d0.j.i(pointerInputScope, new a5.v0_2(this.owner, 1, null), continuation);
        if (i == ru.a_2.COROUTINE_SUSPENDED) {
            return i;
        }
        return Unit.INSTANCE;
    }

    public PointerGestureHandler(k owner) {
        this.owner = owner;
    }
}
