/*
 * Pointer input handler that, depending on kind, starts one suspending gesture routine on the
 * given input scope with the stored target. When the routine suspends, the branch returns the
 * suspension marker unchanged so that the coroutine machinery can resume it later. Otherwise the
 * branch returns Unit. The type of target depends on kind, which the single constructor sets.
 */
package app.dispatch4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.flow.ComposeInputUtils;
import app.flow.ComposeRunner;
import app.picker.ComposeGestureState;
import app.picker.DragState;
import app.picker.GestureHandler;

import com.meldalio.logbook.feature.location.views.SwitchedInvokeFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class PointerEventLambda implements PointerInputEventHandler {
    public final int kind;
    /**
     * Cast in each branch of invoke: a Function1 for kind 0, a Function0 for 1, a
     * ComposeGestureState for 2, a ComposeStateHolder for 4, and other types for the rest.
     */
    public final Object target;

    public PointerEventLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final Object invoke(q2.w_2 pointerInputScope, qu.d_2 continuation) {
        switch (this.kind) {
            case 0:
                PointerSuspendLambda pointerSuspendLambda = new PointerSuspendLambda(0, (Function1) this.target, null);
                Object result = ((q2.l0_2) pointerInputScope).B0(pointerSuspendLambda, continuation);
                if (result == ru.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            case 1:
                Object result1 = ComposeInputUtils.e(pointerInputScope, null, new SwitchedInvokeFunction(10, (Function0) this.target), continuation, 7);
                if (result1 == ru.a_2.COROUTINE_SUSPENDED) {
                    return result1;
                }
                return Unit.INSTANCE;
            case 2:
                ComposeGestureState composeGestureState = (ComposeGestureState) this.target;
                // The same ComposeGestureState feeds both the DragState and the GestureHandler, so
                // both work on one shared state object.
                Object result2 = ComposeInputUtils.e(pointerInputScope, new DragState(composeGestureState, 1, null), new GestureHandler(composeGestureState, 3), continuation, 3);
                if (result2 == ru.a_2.COROUTINE_SUSPENDED) {
                    return result2;
                }
                return Unit.INSTANCE;
            case 3:
                Object result3 = jy.CoroutineBuilders.k(new androidx.lifecycle.b_2(pointerInputScope, (m0.ScreenScope) this.target, null, 27), continuation);
                if (result3 == ru.a_2.COROUTINE_SUSPENDED) {
                    return result3;
                }
                return Unit.INSTANCE;
            case 4:
                ComposeStateHolder composeStateHolder = (ComposeStateHolder) this.target;
                // Both holder fields are read once, when the handler starts, so the routine
                // receives their values from that moment.
                Object result4 = w1_2.n(pointerInputScope, composeStateHolder.A, composeStateHolder.z, continuation);
                if (result4 == ru.a_2.COROUTINE_SUSPENDED) {
                    return result4;
                }
                return Unit.INSTANCE;
            case 5:
                // Wraps the host's tryShowContextMenu method as a one-argument function reference
                // and passes it into a suspending lambda.
                j6.c1_2 functionReference = new j6.c1_2(1, (w0.ContextMenuHost) this.target, w0.ContextMenuHost.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 23);
                Object result5 = ComposeRunner.i(pointerInputScope, new PointerSuspendLambda(1, functionReference, null), continuation);
                ru.a_2 suspended = ru.a_2.COROUTINE_SUSPENDED;
                // Any result that is not the suspension marker is replaced by Unit before the
                // check, so this case ends up behaving like the others.
                if (result5 != suspended) {
                    result5 = Unit.INSTANCE;
                }
                if (result5 == suspended) {
                    return result5;
                }
                return Unit.INSTANCE;
            default:
                Object result6 = ComposeRunner.i(pointerInputScope, new ActionSuspendLambda((y0.ActionHolder) this.target, 3, null), continuation);
                if (result6 == ru.a_2.COROUTINE_SUSPENDED) {
                    return result6;
                }
                return Unit.INSTANCE;
        }
    }
}
