/*
 * Resumable frame for the static BatchProcessor.processAll; it holds no injected store, and its
 * dao and iterator fields are not set by the constructor.
 */
package app.datapoint3;

import batch.BatchProcessor;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IterateContinuation extends ContinuationImpl {
    public Collection L$0;
    public Object L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int state;
    public DataPointInfoDao dao;
    public Iterator iterator;

    public IterateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks state with the sign bit: 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return BatchProcessor.processAll(null, null, this);
    }
}
