/*
 * Carries a suspended DataPointStore.insertAll, keeping an ArrayList with an index and a count,
 * and resumes that call from invokeSuspend.
 */
package app.datapoint3;

import com.quanoto.rmf.dawn.InternalStorageException;

import app.datapoint.DataPointStore;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchListContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public int count;
    public final DataPointStore dao;
    public int index;
    public ArrayList list;
    public FetchListContinuation(final DataPointStore dao, final ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }
    @Override
    public final Object invokeSuspend(Object result) throws InternalStorageException {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        Object inserted = this.dao.insertAll(null, this);
        return inserted;
    }
}
