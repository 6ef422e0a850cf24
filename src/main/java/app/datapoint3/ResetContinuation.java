/*
 * Resumable frame for DataPointStore.reset, which takes only the continuation; resuming keeps the
 * result, flags label and calls reset again.
 */
package app.datapoint3;

import com.quanoto.rmf.dawn.InternalStorageException;

import app.datapoint.DataPointStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public Object result;
    public final DataPointStore dao;
    public int label;

    public ResetContinuation(DataPointStore dataPointStore, ContinuationImpl continuation) {
        super(continuation);
        this.dao = dataPointStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws InternalStorageException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dao.reset(this);
    }
}
