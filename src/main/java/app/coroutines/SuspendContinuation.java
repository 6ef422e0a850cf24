/*
 * Holds the saved locals of a suspending ButtonLambda.execute call between suspensions; on
 * resumption it stores the result, sets the label's sign bit and re-enters execute with itself.
 */
package app.coroutines;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import tasks.PendingTask;

public final class SuspendContinuation extends ContinuationImpl {
    public Map values;
    public Map map;
    public Iterator iterator;
    public Sink sink;
    public Object value;
    public PendingTask pendingTask;
    public Object result;
    /**
     * Resume state: the step number, with the high bit from invokeSuspend set on top.
     */
    public int label;
    public final ButtonLambda owner;

    public SuspendContinuation(ButtonLambda owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return owner.execute(this);
    }
}
