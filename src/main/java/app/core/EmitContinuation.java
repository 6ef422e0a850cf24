/*
 * Holds the state of a suspended emit call on EmitCollector, storing the value it resumes with and
 * its label.
 */
package app.core;

import app.coroutines2.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final EmitCollector collector;

    public Object result;
    public int label;
    public EmitContinuation(EmitCollector emitCollector, Continuation continuation) {
        super(continuation);
        collector = emitCollector;
    }

    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit flags the label, so emit can tell a resumed call from a fresh one.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
