/*
 * Two suspend lambdas of arity 2 in one class, chosen by variant. Variant 0 returns a captured
 * JelloSizeMapping. Any other variant reads a counter through a captured q0_2. The captured object
 * is fixed at construction, and every copy made by create or invoke reuses it.
 */
package session.config;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import k5.q0_2;
import k5.w0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SessionStateLambda extends SuspendLambda implements Function2 {
    public final Object captured;
    public final int variant;

    public SessionStateLambda(Object captured, int variant, Continuation completion) {
        this.variant = variant;
        this.captured = captured;
        super(2, completion);
    }

    /**
     * Discards the incoming value: the copy keeps this lambda's captured object and maps the
     * variant to 0 or 1.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch(this.variant) {
            case 0: {
                return new SessionStateLambda((JelloSizeMapping) this.captured, 0, completion);
            }
            default: {
                return new SessionStateLambda((q0_2) this.captured, 1, completion);
            }
        }
    }

    /**
     * Variant 0 casts the value to JelloSizeMapping and other variants to CoroutineScope, though
     * only the cast result is checked and the copy ignores it.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        switch(this.variant) {
            case 0: {
                return ((SessionStateLambda)this.create(((JelloSizeMapping)value), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((SessionStateLambda)this.create(((CoroutineScope)value), ((Continuation)completion))).invokeSuspend(Unit
                        .INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.variant) {
            // Returns the captured mapping unchanged, whatever value was passed to invoke.
            case 0: {
                ResultKt.throwOnFailure(result);
                return (JelloSizeMapping) this.captured;
            }
            // Reads the captured object's i field through getValue, casts the result to w0_2,
            // passes its a field to nativeGetCounterValue on w0_2.b, and boxes the int.
            default: {
                ResultKt.throwOnFailure(result);
                return new Integer(w0_2.b.nativeGetCounterValue((((w0_2)((q0_2)this.captured).i.getValue()).a)));
            }
        }
    }
}
