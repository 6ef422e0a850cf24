/*
 * Resumable frame for DataPointStore.queryIds; it keeps no fields besides result, state and the
 * store, and resuming re-enters queryIds with this frame.
 */
package app.datapoint3;

import com.quanoto.rmf.dawn.InternalStorageException;

import app.datapoint.DataPointStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final DataPointStore dao;

    public UpdateContinuation(DataPointStore dataPointStore, ContinuationImpl continuation) {
        super(continuation);
        this.dao = dataPointStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws InternalStorageException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.dao.queryIds(null, false, null, this);
    }
}
