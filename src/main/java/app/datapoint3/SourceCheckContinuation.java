/*
 * Keeps a collection, an iterator, an index, a count and a pageSize while
 * DataPointStore.insertCheckingSources is suspended, and resumes that call from invokeSuspend.
 */
package app.datapoint3;

import com.quanoto.rmf.dawn.persistence.SourceConstraintViolationException;

import app.datapoint.DataPointStore;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceCheckContinuation extends ContinuationImpl {
    public final DataPointStore dao;
    public Object result;
    public Iterator iterator;
    public int resultState;
    public int count;
    public int index;
    public int pageSize;
    public Collection entries;
    public SourceCheckContinuation(final DataPointStore dao, final ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }
    @Override
    public final Object invokeSuspend(Object result) throws SourceConstraintViolationException {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        Object o = this.dao.insertCheckingSources(null, this);
        return o;
    }
}
