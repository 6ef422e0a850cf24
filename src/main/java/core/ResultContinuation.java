package core;

import codec.CoroutineContextHolder;

import kotlin.Unit;

/**
 * Continuation whose context is always qu.j.a; resumeWith clears data and keeps the raw resumed
 * object in result for later reading.
 */
public final class ResultContinuation implements qu.d_2 {

    public CoroutineContextHolder index;
    public Unit name;
    public qu.d_2 data;
    public Object result;

    @Override
    public final qu.i_2 getContext() {
        return qu.j.a;
    }

    @Override 
    public final void resumeWith(Object obj) {
        this.data = null;
        this.result = obj;
    }
}
