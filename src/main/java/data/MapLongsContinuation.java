/*
 * Keeps the suspension state for the static AppUtils.mapLongs, which has no owning instance, so
 * the constructor takes only the caller's continuation.
 */
package data;

import app.common.AppUtils;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for AppUtils.mapLongs.
public final class MapLongsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public DataPointManager repository;
    /**
     * Not set here; these keep the collection, its iterator, the current item and two counters so
     * the loop can carry on after each suspension.
     */
    public Collection collection;
    public Iterator iterator;
    public Object item;
    public int count;
    public int index;

    public MapLongsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so mapLongs continues from label.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.mapLongs(null, null, this);
    }
}
