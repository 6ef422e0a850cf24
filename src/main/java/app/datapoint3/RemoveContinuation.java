/*
 * Resumable frame for DataPointStore.loadById; resuming saves the result, flags label and calls
 * loadById again with this frame.
 */
package app.datapoint3;

import com.quanoto.rmf.dawn.InternalStorageException;

import app.datapoint.DataPointStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveContinuation extends ContinuationImpl {
    public int I$1;
    public int I$2;
    public int I$0;
    public int label;
    public Object result;
    public final DataPointStore dao;

    public RemoveContinuation(DataPointStore dataPointStore, ContinuationImpl continuation) {
        super(continuation);
        this.dao = dataPointStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws InternalStorageException {
        this.result = obj;
        // Label 1 becomes 0x80000001; the low bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.dao.loadById(0, this);
    }
}
